package com.privira.tianmingbazi.bean

/**
 * 我的页菜单项：图标、标题、右上角标记动画（svga 资源名）与点击回调
 */
data class MineMenuItemBean(
    val iconResId: Int,
    val titleResId: Int,
    val flagImgPath: String? = null,
    val clickCallback: () -> Unit,
)
