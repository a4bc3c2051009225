/*
 * Ad entry made of a content type and its content, with an optional, mutable title.
 */
package com.velviria.libmall.bean

import java.io.Serializable

data class FunctionAdBean(val contentType: String, val content: String) : Serializable {
    var title : String? = null
}
