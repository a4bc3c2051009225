/*
 * Holds conditions twice: once as nested integer lists and once as nested string lists.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleZangGanDataBean(
        var condition : List<List<Int>>,
        var conditionStr : List<List<String>>
) : Serializable
