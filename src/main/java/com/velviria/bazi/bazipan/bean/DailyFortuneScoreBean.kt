package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（综合评分 基本信息）
 *
 */
data class DailyFortuneScoreBean(
    val todayBean: BaZiFortuneInfoBean.TodayBean
) : Serializable {
}
