/*
 * Pairs a title with nested XiangPiMingGeXingGeDecBean entries; serializing it serializes every
 * entry too.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XiangPiMingGeXingGeBean(
    val title: String,
    val dec: List<XiangPiMingGeXingGeDecBean>
) : Serializable
