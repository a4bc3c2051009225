package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 日柱属性：value 显示值，dec 各段分析
 */
data class VellaVexDataBaseInfoRiZhuShuXingBean(
    val value: String,
    val dec: List<TitleDecListBean>,
) : Serializable
