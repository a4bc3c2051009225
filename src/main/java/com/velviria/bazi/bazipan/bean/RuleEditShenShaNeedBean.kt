/*
 * Pairs a shen sha config with a nullable default, plus an isSelfDefineShenSha flag that defaults
 * to false.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleEditShenShaNeedBean(
    val normalConfig: RuleShenShaSingleShenShaBean,
    val defaultConfig: RuleShenShaSingleShenShaBean?,
    val isSelfDefineShenSha: Boolean = false,
) : Serializable
