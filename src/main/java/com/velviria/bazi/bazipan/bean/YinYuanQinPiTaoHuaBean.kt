package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 姻缘亲批-神煞桃花
 */
data class YinYuanQinPiTaoHuaBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
    val shenSha: List<List<String>>?,
    val content: List<CommonTitleAndDecListBean>?,
) : Serializable
