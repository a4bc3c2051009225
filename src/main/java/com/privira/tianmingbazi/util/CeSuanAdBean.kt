/*
 * Serializable content-type and content pair; title sits outside equals and hashCode.
 */
package com.privira.tianmingbazi.util

import java.io.Serializable

data class CeSuanAdBean(val contentType: String, val content: String) : Serializable {
    var title: String? = null

}
