package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 大运盘的一年小运：tgdz 为两字干支
 */
data class VellaVexDaYunPanSingleXiaoYunBean(
    val year: Int,
    val tgdz: String,
) : Serializable
