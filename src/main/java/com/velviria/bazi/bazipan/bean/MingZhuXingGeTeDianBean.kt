package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 名主特点-命主性格特点
 * */
data class MingZhuXingGeTeDianBean(
    val title: String?,
    val riZhu: MingZhuXingGePartBean,
    val yueZhi: MingZhuXingGePartBean,
    val yinYang: MingZhuXingGePartBean,
    val shengXiao: MingZhuXingGePartBean,
    val xingGeTeDian: CommonTitleAndContentListBean
) : Serializable
