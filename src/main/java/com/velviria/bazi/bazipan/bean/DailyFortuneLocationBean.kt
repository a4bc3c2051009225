package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（吉神方位 详情）
 *
 */
data class DailyFortuneLocationBean(
    val todayBean: BaZiFortuneInfoBean.TodayBean
): Serializable {
}
