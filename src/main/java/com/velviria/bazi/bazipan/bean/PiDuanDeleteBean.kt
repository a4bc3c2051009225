/*
 * Same code, msg and data shape, but data holds a Delete.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class PiDuanDeleteBean(
        var msg: String,
        var data: Delete,
        var code: Int
): Serializable
