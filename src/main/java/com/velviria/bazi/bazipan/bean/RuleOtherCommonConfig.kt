/*
 * Serializable, mutable holder of five integer settings.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 其他常用设置
 */
data class RuleOtherCommonConfig(
    var algType: Int,
    var ageType: Int,
    var mingGongShowType: Int,
    var shenGongShowType: Int,
    var zaoWanZi: Int
): Serializable {
    /**
     * Zero counts as open: isOpen(0) is true, isOpen(1) false.
     */
    fun isOpen(value: Int)= value == 0
}
