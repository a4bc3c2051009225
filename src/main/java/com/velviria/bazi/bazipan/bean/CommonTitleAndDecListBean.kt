package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 标题 + 多行描述
 */
data class CommonTitleAndDecListBean(
    val title: String?,
    val dec: List<String>,
) : Serializable
