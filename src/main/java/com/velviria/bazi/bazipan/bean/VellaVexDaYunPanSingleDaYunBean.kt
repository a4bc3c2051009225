package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 大运盘的一步大运
 */
data class VellaVexDaYunPanSingleDaYunBean(
    val age: String,
    val year: Int,
    val shiShen: String,
    val tg: String,
    val tgColor: String?,
    val dz: String,
    val dzColor: String?,
    val zhiShen: List<String>,
    val changSheng: String,
) : Serializable
