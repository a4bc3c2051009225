/*
 * Data class pairing a content string with a Calendar as a BaZiFortuneBaseItemBean.
 */
package com.velviria.bazi.bazipan.bean

import java.util.Calendar

data class BaZiFortuneShortCommentItemBean(
    val content: String,
    val dayCalendar: Calendar,
) : BaZiFortuneBaseItemBean()
