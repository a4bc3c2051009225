package com.valretec.tools.compass.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 智能指南针信息
 *
 * @property title 标题
 * @property step 步长
 * @property start 起点
 * @property isVip 是否为VIP
 * @property rule 规则
 * @property identifier 标识符
 * @property range 范围
 * @property range_items 范围项
 * @property items 项目
 */
data class SmartCompassInfo(
    var title: String,
    var step: Float,
    var start: Float,
    @field:SerializedName(value = "is_vip")
    var isVip: Int,
    var rule: String,
    var identifier: String,
    var range: List<Float>,
    var range_items: List<String>,
    var items: List<String>,
) : Serializable
