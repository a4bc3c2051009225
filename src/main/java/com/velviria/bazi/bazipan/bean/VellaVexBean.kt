/*
 * Holds two yearly fortune lists. liu_nian_yun_cheng holds per-year lists of titled analysis
 * items. liu_yue_yun_cheng holds per-year month lists with a year number and a month index.
 * Nothing here keeps liu_yue_index within the bounds of its yun_cheng list.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 流年 / 流月运程（按接口的下划线字段名）
 */
data class VellaVexBean(
    val liu_nian_yun_cheng: List<LiuNianYunChengBean>,
    val liu_yue_yun_cheng: List<LiuYueYunChengBean>,
) : Serializable {

    /**
     * 一年的运程：各项标题与分析
     */
    data class LiuNianYunChengBean(
        val yun_cheng: List<YunChengItem>,
    ) : Serializable

    /**
     * biao_ti and fen_xi are both non-null, though fen_xi may be an empty list.
     */
    data class YunChengItem(
        val biao_ti: String,
        val fen_xi: List<String>,
    ) : Serializable

    /**
     * 一年各月的运程：nian_fen 年份，liu_yue_index 当前月序号
     */
    data class LiuYueYunChengBean(
        val nian_fen: Int,
        val liu_yue_index: Int,
        val yun_cheng: List<MonthYunCheng>,
    ) : Serializable

    /**
     * 一个月：总体、感情婚姻、财运、与长辈上司、与子女下属
     */
    data class MonthYunCheng(
        val yue_fen: String,
        val zhong_ti_yun_cheng: List<String>,
        val gan_qing_hun_yin_qing_kuang: List<String>,
        val cai_yun_fen_xi: List<String>,
        val zhang_bei_shang_si_guan_xi: List<String>,
        val zi_nv_xia_shu_guan_xi: List<String>,
    ) : Serializable
}
