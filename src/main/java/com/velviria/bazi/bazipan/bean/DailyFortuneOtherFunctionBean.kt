package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（其他功能）
 *
 */
data class DailyFortuneOtherFunctionBean(
    val content: String? = null
) : Serializable {
}
