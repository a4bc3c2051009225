package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 周运势图表：comment 总评，scores 一周七天的分数
 */
data class WeekFortuneFiguresBean(
    val comment: List<String>,
    val scores: List<Int>,
) : Serializable
