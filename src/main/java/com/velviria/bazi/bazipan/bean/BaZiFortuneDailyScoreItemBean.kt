/*
 * Data class pairing a TodayBean with a Calendar as a BaZiFortuneBaseItemBean.
 */
package com.velviria.bazi.bazipan.bean

import java.util.Calendar

data class BaZiFortuneDailyScoreItemBean(
    val todayBean: BaZiFortuneInfoBean.TodayBean,
    val dayCalendar: Calendar,
) : BaZiFortuneBaseItemBean()
