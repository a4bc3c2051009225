package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 合盘参数表的一行：标题与双方的值
 */
data class HePanPanInfoCommonParamsBean(
    val title: String,
    val data: HePanPanInfoBean.ParamValue,
) : Serializable
