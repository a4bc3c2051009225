/*
 * Serializable record pairing an integer notes attribute id with its name.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class  MySelect(val notes_attributes_id: Int, val notes_attributes_name: String) : Serializable {
}
