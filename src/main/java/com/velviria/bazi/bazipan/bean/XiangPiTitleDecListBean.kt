/*
 * Minimal serializable pair of one title and its list of strings.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class XiangPiTitleDecListBean(
    val title: String,
    val dec: List<String>
) : Serializable
