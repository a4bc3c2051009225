package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 某一天的运势描述
 */
data class WeekFortuneYunShiBean(
    val content: String,
) : Serializable
