package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（详细分析）
 *
 */
data class DailyFortuneKaiYunInfoBean(
    val todayBean: BaZiFortuneInfoBean.TodayBean
) : Serializable {
}
