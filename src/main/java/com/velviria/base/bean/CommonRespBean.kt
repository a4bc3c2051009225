/*
 * Serializable response wrapper: a code string, optional typed data and message.
 */
package com.velviria.base.bean

import java.io.Serializable

class CommonRespBean<T> : Serializable {
    var code: String = ""
    var data: T? = null
    var msg: String? = null
}
