/*
 * Pairs an optional title with a list of description strings.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleTitleDecListBean(
        val title : String?,
        val dec : List<String>
) : Serializable
