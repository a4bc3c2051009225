package com.velviria.base.ext

/*
 * Call forms of join / joinLines (StringExt.kt) that callers use with the list as an argument.
 */

/** Joins the list's items with line breaks; a missing list gives "". */
@JvmName("joinLinesOf")
fun joinLines(list: List<*>?): String = list?.joinLines() ?: ""

/** Joins the list's items with [unit] between them; a missing list gives "". */
@JvmName("joinOf")
fun join(list: List<*>?, unit: String): String = list?.join(unit) ?: ""

/** Holder for callers that reach joinLines through a class name. */
object StringJoin {
    @JvmStatic
    fun joinLines(list: List<*>): String = list.joinLines()
}
