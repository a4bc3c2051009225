/*
 * Empty Serializable holders: neither this class nor HunLianJianYiBeanX declares a field.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 婚恋建议（十神详解所需数据）
 */
class HunLianJianYiAnalysisBean : Serializable {

    class HunLianJianYiBeanX : Serializable
}
