package extensions

import resource.ResourceHelper

/*
 * Resource and unit shorthands. Each name callers use is kept here and goes to ResourceHelper.
 */

/** dp to whole pixels. */
fun dp(value: Int): Int = ResourceHelper.dpToPx(value)

/** dp to whole pixels. */
@JvmName("dpOf")
fun Int.dp(): Int = ResourceHelper.dpToPx(this)

/** dp to whole pixels (the name is what callers use; the result is an Int). */
fun Int.dpFloat(): Int = ResourceHelper.dpToPx(this)

/** dp to pixels. */
val Float.dp: Float
    get() = ResourceHelper.dpToPx(this)

/** dp to pixels. */
val Float.xdp: Float
    get() = ResourceHelper.dpToPx(this)

fun getColor(id: Int): Int = ResourceHelper.getColor(id)

fun resColor(id: Int): Int = ResourceHelper.getColor(id)

fun Int.getString(): String = ResourceHelper.getString(this)

fun getResString(id: Int): String = ResourceHelper.getString(id)

fun resString(id: Int): String = ResourceHelper.getString(id)

fun getStringArray(id: Int): Array<String> = ResourceHelper.getStringArray(id)

fun getResStringArray(id: Int): Array<String> = ResourceHelper.getStringArray(id)
