package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命格总结：score 为等级 0..4
 */
data class MingGeQinPiShiShenWangRuoZongJieBean(
    val title: String,
    val score: Int,
    val dec: List<String>,
) : Serializable
