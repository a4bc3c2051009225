/*
 * Pairs a section title with its mutable list of entries.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class ShiYeQinPiGeJuBean(
    val title: String,
    val dec: MutableList<MingGeQinPiShiShenWangRuoShiShenPanBean>
) : Serializable
