/*
 * Describes one ganZhi relation rule with an onOff switch, a nested onOffList and condition texts,
 * and turns onOff into a localized open or closed label through onOffShowStr.
 */
package com.velviria.bazi.bazipan.bean

import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import java.io.Serializable

/***
 * 干支冲合的条件
 **/
data class RuleGanZhiRelationSingleRelationBean(
    /**
     * 关系名：五合、刑、冲、破
     */
    val typeName: String,
    /**
     * 开关 0是开 1是关
     */
    var onOff: Int,
    var position: Int,
    /**
     * 二维的开关列表
     */
    var onOffList: List<List<Int>>,
    val conditionStr: List<RuleTitleDecListBean>,
) : Serializable {
    /**
     * Open only when onOff is 0; any other value, not just 1, counts as closed.
     */
    fun isCurrentOpen() = onOff == 0
    val onOffShowStr: String
        get() {
            return if (onOff == 0) {
                ResourceHelper.getString(R.string.pan_rule_status_open)
            } else {
                ResourceHelper.getString(R.string.pan_rule_status_close)
            }
        }

}
