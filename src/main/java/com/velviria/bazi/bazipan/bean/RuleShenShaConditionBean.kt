/*
 * Serializable condition record holding integer position and condition lists alongside string
 * lists; only the second position pair may be null.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleShenShaConditionBean(
    var type: Int,
    var typeName: String,
    val redactType: Int,
    var position1: List<Int>,
    val positionStr1: List<String>,
    var position2: List<Int>?,
    val positionStr2: List<String>?,
    var condition: List<List<Int>>,
    var conditionStr: List<List<String>>
): Serializable
