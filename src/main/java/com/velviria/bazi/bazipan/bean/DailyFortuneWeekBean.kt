package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（一周运势）
 *
 */
data class DailyFortuneWeekBean(
    val week: BaZiFortuneInfoBean.WeekBean
) : Serializable {
}
