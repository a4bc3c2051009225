package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-命格亲批
 */
data class MingGeQinPiBean(
    val wuXingWangRuo: MingGeQinPiWangRuoBean,
    val shenQiangShenRuo: MingGeQinPiPartBean,
    val xiYongShen: MingGeQinPiPartBean,
    val xianTianGeJu: MingGeQinPiPartBean,
    val shiShenWangRuo: MingGeQinPiShiShenWangRuoBean,
) : Serializable
