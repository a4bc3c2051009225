/*
 * Bundles five non-null strings into one serializable value with data-class equality and copy.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class Input(
    val family: String,
    val health: String,
    val key_record: String,
    val conclusion: String,
    val remark: String,
):Serializable {
}
