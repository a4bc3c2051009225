/*
 * Serializable pairing of a title with its list of title-description entries.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGeJuTeShuGeTableBean(
    val title: String,
    val dec: List<RuleTitleDecListBean>
) : Serializable
