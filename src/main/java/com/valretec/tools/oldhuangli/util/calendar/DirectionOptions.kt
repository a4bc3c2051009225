/*
 * Direction filter choices, each paired with its display label text.
 */
package com.valretec.tools.oldhuangli.util.calendar

enum class DirectionOptions(val text: String) {
    XiShen("喜神"),
    CaiShen("财神"),
    GuiShen("贵神"),
    ShengMen("生门")
}
