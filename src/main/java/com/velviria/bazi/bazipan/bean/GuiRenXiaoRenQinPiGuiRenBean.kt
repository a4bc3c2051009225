package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 贵人 / 小人
 */
data class GuiRenXiaoRenQinPiGuiRenBean(
    val title: String,
    val ganZhi: List<List<CommonTgdzSingleItemBean>>,
    val shenSha: List<List<String>>?,
    val ganZhiDec: String?,
    val content: CommonTitleAndDecListBean?,
) : Serializable
