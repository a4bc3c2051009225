/*
 * Immutable serializable record of four strings: name, simpleName, guJue and chaFa.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class ShenShaAnalysisDetailBean(
    val name: String,
    val simpleName: String,
    val guJue: String,
    val chaFa: String,
) : Serializable
