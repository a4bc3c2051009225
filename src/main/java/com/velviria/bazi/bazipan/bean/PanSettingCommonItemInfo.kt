package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘 显示项配置 通用属性 instance
 * @param sort 排序
 * @param flag 标志
 * @param isShow 在命盘上是否显示
 */
data class PanSettingCommonItemInfo(
    var sort: Int,
    val flag: String,
    var isShow: Boolean = true,
    var isInPan: Boolean = true,
    var canModify: Boolean = true
) : Serializable
