package com.valretec.tools.compass.util

import com.valretec.tools.compass.dto.SmartCompassInfo

/**
 * The compass's reading rings (二十四山, 八卦, 方位, 四象): for a bearing, SmartCompassInfoParser
 * picks each ring's name by its rule ("step": equal sectors from start, the first centred on
 * north; "range": sectors between the range's bounds).
 */
object CompassInfoLoader {

    private val infoList: List<SmartCompassInfo> by lazy {
        listOf(
            SmartCompassInfo(
                "二十四山", 15f, 7.5f, 0, "step", "shan24", emptyList(), emptyList(),
                "子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥壬".map { it.toString() }
            ),
            SmartCompassInfo(
                "八卦", 45f, 22.5f, 0, "step", "bagua", emptyList(), emptyList(),
                listOf("坎", "艮", "震", "巽", "离", "坤", "兑", "乾")
            ),
            SmartCompassInfo(
                "方位", 45f, 22.5f, 0, "step", "direction", emptyList(), emptyList(),
                listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
            ),
            SmartCompassInfo(
                "四象", 0f, 0f, 0, "range", "sixiang", listOf(0f, 45f, 135f, 225f, 315f, 360f),
                listOf("玄武", "青龙", "朱雀", "白虎", "玄武"), emptyList()
            )
        )
    }

    /** Hands the rings to the callback (at once; they are built in). */
    fun fetchCompassInfo(callback: (List<SmartCompassInfo>) -> Unit) {
        callback(infoList)
    }
}
