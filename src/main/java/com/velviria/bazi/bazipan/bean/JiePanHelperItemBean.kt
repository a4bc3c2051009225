package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 解盘助手菜单项
 */
data class JiePanHelperItemBean(
    val title: String,
    val imageUrl: String?,
) : Serializable
