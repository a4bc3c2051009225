package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * Only default is non-null; userConfig and customShenSha may be absent.
 */
data class RuleShenShaTotalBean(
        val default : List<RuleShenShaSingleShenShaBean>,
        val userConfig : List<RuleShenShaSingleShenShaBean>?,
        val customShenSha : List<RuleShenShaSingleShenShaBean>?
) : Serializable {
    // Falls back to the default list when the user has no own config
    fun getUserRealConfig() = userConfig ?: default
}
