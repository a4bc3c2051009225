/*
 * Carries a numeric code, a message and one PiDuanNoteBean as data.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class PiDuanBean(
        val code: Int,
        val data: PiDuanNoteBean,
        val msg: String
) : Serializable
