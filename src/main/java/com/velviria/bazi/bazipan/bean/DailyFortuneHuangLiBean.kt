package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import java.util.Calendar

/**
 * 每日运势（黄历）
 *
 */
data class DailyFortuneHuangLiBean(
    val calendar: Calendar = Calendar.getInstance()
) : Serializable {
}
