/*
 * Holds three read-only string lists; Java serialization can write whole instances, lists
 * included.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XiangPiGanZhiChongHeZhuYeBean(
    val title: List<String>,
    val tag: List<String>,
    val dec: List<String>,
) : Serializable
