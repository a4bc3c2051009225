/*
 * Serializable response holder; data is typed Any, so readers must cast it.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class PiDuanSaveBean(var msg: String, var data: Any, var code: Int) : Serializable
