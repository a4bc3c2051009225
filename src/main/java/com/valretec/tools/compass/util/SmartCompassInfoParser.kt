/*
 * Turns a compass degree into a label by the info's rule: a sector lookup, a step lookup, or both
 * joined by a space. Any unknown rule, or any index outside the item list, yields "未知". One shared
 * instance is reached through getInstance, and StoreInfoListCallback stores the latest info list
 * on it.
 */
package com.valretec.tools.compass.util

import com.valretec.tools.compass.dto.SmartCompassInfo
import com.valretec.tools.compass.dto.SmartCompassInfoBean
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 指南针的信息列表解析
 */
class SmartCompassInfoParser : CompassMath() {
    private var decimalFormat: DecimalFormat? = null
    var digest: Boolean = false
    var infoList: List<SmartCompassInfo>? = null
    val beanMap = mutableMapOf<String, SmartCompassInfoBean>()

    private fun formatRange(degree: Float, info: SmartCompassInfo): String {
        // getOrNull turns an index of -1 or one past the end into the fallback label.
        return info.range_items.getOrNull(rangeIndex(degree, info.range)) ?: "未知"
    }

    private fun formatStep(degree: Float, info: SmartCompassInfo): String {
        return info.items.getOrNull(stepIndex(degree, info.start, info.step)) ?: "未知"
    }

    private fun formatStepAndRange(degree: Float, info: SmartCompassInfo): String {
        // The range part looks up the wrapped angle rather than the raw degree.
        return formatStep(degree, info) + " " + formatRange(wrapAngle(degree, info.start, info.step), info)
    }

    private fun formatDegree(degree: Float): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("0.##")
            // FLOOR truncates, so 12.349 prints as 12.34, and "0.##" drops trailing zeros, so 12.5
            // prints as 12.5.
            decimalFormat!!.roundingMode = RoundingMode.FLOOR
        }
        return decimalFormat?.format(degree) ?: ""
    }

    fun formatItem(degree: Float, info: SmartCompassInfo): String {
        return when (info.rule) {
            "range" -> formatRange(degree, info)
            "step" -> formatStep(degree, info)
            "step_and_range" -> formatStepAndRange(degree, info)
            else -> "未知"
        }
    }

    fun formatItemWithDegree(degree: Float, item: String): String {
        return item + "  " + formatDegree(degree) + "°"
    }

    companion object {
        private val INSTANCE = SmartCompassInfoParser()

        fun getInstance(): SmartCompassInfoParser = INSTANCE
    }
}
