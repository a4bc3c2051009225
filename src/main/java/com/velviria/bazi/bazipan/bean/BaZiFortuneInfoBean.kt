package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 八字运势：今日（评分、财位、桃花位、幸运色与数字）与本周
 */
data class BaZiFortuneInfoBean(
    val today: TodayBean,
    val week: WeekBean?,
) : Serializable {

    /**
     * 今日运势：各项评分 0..100，wealth/career/emotion 为关键词
     */
    data class TodayBean(
        val score_today: Int,
        val score_wealth: Int,
        val score_career: Int,
        val score_emotion: Int,
        val wealth: List<String>,
        val career: List<String>,
        val emotion: List<String>,
        val cai_wei: String,
        val tao_hua_wei: String,
        val color: String,
        val num: Int,
    ) : Serializable

    /**
     * 本周运势（页面另取周运势接口，这里不读内容）
     */
    class WeekBean : Serializable
}
