/*
 * Serializable record of the gan and zhi picked for each pillar; an empty string marks a slot with
 * no choice.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/*
* @description 四柱筛选记录bean
*/

data class SiZhuSelectStatusBean(
    var yearGan:String,
    var yearZhi:String,
    var monthGan:String,
    var monthZhi:String,
    var dayGan:String,
    var dayZhi:String,
    var hourGan:String,
    var hourZhi:String
) : Serializable {
    constructor() : this("","","","","","","","")

    /**
     * True only if all eight slots are empty, which is the state the no-arg constructor leaves.
     */
    fun isEmptyFilter():Boolean {
        return (yearGan == "" && yearZhi == "" && monthGan == "" && monthZhi == "" && dayGan == "" && dayZhi == "" && hourGan == "" && hourZhi == "")
    }
}
