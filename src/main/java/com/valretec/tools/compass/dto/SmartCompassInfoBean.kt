package com.valretec.tools.compass.dto

import java.io.Serializable

/**
 * 智能指南针信息包装类
 *
 * @property title 标题
 * @property itemPos 项目位置
 * @property itemLoc 项目位置
 * @property showVipFlag 是否显示VIP标志
 */
data class SmartCompassInfoBean(
    var title: String,
    var itemPos: String,
    var itemLoc: String,
    var showVipFlag: Boolean,
) : Serializable {
    override fun equals(other: Any?) = false
}
