/*
 * Serializable record pairing an id and notes_type_id with name and is_public strings.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class PiDuanNoteList(val id: Int, val is_public: String, val name: String, val notes_type_id: Int) : Serializable
