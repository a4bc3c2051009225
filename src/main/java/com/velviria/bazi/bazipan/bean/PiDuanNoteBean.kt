/*
 * Pairs one Input with a list of Select entries, serializable together.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class PiDuanNoteBean(
        val input: Input,
        val select: List<Select>
) : Serializable
