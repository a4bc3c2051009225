/*
 * Pairs a RuleGeJuPuTongYueLingBean config with a nullable default counterpart.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleEditYueLingNeedBean(
    val normalConfig: RuleGeJuPuTongYueLingBean,
    val defaultConfig: RuleGeJuPuTongYueLingBean?,
) :Serializable
