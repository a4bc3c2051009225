/*
 * Turns a new list of compass rings into display beans for one bearing. It stores the list on the
 * inline parser, then formats each ring's entry at the bearing and at the opposite bearing through
 * the parser. For each ring it reuses the bean cached under the ring's identifier or creates one.
 * It hands all the beans to the callback and only then clears the parser's digest flag.
 */
package com.valretec.tools.compass.util

import com.valretec.tools.compass.dto.SmartCompassInfo
import com.valretec.tools.compass.dto.SmartCompassInfoBean

class CompassInfoBeansCallback(
    private val inlineParser: SmartCompassInfoParser,
    private val parser: SmartCompassInfoParser,
    private val callback: (List<SmartCompassInfoBean>) -> Unit,
    private val isDigest: Boolean,
    private val degree: Float
) : Function1<List<SmartCompassInfo>, Unit> {
    override fun invoke(infoList: List<SmartCompassInfo>) {
        inlineParser.infoList = infoList
        val list = mutableListOf<SmartCompassInfoBean>()
        infoList.forEachIndexed { index, compass ->

            // 是简洁模式，只取前面4条
            if (isDigest && (index > 3)) return@forEachIndexed
            // Beans are cached by identifier and updated in place, so callers keep the same
            // instances.
            val bean = parser.beanMap[compass.identifier]
            val title = compass.title
            // The opposite bearing: 30 gives 210, 200 gives 20, and exactly 180 gives 360.
            val reverseDegree = if (degree > 180) (degree - 180) else (degree + 180)
            val itemPos = parser.formatItem(degree, compass)
            val itemLoc = parser.formatItem(reverseDegree, compass)
            if (bean == null) {
                val newBean = SmartCompassInfoBean(title, itemPos, itemLoc, false)
                parser.beanMap[compass.identifier] = newBean
                list += newBean
            } else {
                bean.title = title
                bean.itemPos = itemPos
                bean.itemLoc = itemLoc
                // Reused beans are reset to showVipFlag false, the same as new ones.
                bean.showVipFlag = false
                list += bean
            }
        }
        callback.invoke(list)
        // Cleared only after the callback has returned.
        parser.digest = false
    }
}
