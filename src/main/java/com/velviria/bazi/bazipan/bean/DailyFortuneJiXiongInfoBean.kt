package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（吉凶宜计 详情）
 *
 */
data class DailyFortuneJiXiongInfoBean(
    val content: String? = null
) : Serializable {
}
