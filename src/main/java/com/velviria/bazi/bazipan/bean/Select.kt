/*
 * Serializable record that combines an id, a name and a MySelect value.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class Select(
    val id: Int,
    val my_select: MySelect,
    val name: String
) : Serializable
