package com.valretec.tools.compass.dto

import java.io.Serializable

/**
 * 智能指南针信息列表
 *
 * @property data 数据列表
 * @property msg 消息
 * @property code 状态码
 */
data class SmartCompassInfoDto(
    var data: List<SmartCompassInfo>,
    var msg: String,
    var code: Int,
) : Serializable
