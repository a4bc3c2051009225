/*
 * One named rule entry that holds an integer show flag and its condition list.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleShenShaSingleShenShaBean(
        var isShow : Int,
        var name: String,
        var conditionList: List<RuleShenShaConditionBean>
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isDeleted : Boolean = false
}
