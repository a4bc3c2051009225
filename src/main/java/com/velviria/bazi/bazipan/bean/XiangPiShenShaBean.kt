/*
 * Holds a title plus four non-null string lists, which the types still allow to be empty.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XiangPiShenShaBean(
    val title: String,
    val jiShen: List<String>,
    val xiongShen: List<String>,
    val xiongShen2: List<String>,
    val content: List<String>
) : Serializable
