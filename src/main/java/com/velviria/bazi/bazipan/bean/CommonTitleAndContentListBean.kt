package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 标题 + 多行内容
 */
data class CommonTitleAndContentListBean(
    val title: String,
    val content: List<String>,
) : Serializable
