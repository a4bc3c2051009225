package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一个星宿：title 星宿名，dec 说明，commentary 解析
 */
data class XingXiuAnalysisSingleItemBean(
    val title: String,
    val dec: String,
    val commentary: String,
) : Serializable
