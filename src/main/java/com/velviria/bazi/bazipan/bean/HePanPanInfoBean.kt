/*
 * Holds a two-person chart comparison: a per-person record for each side plus five groups of
 * compared parameters. Each parameter is a ParamValue carrying both sides' value lists, optional
 * notes and optional relation lists. Every nested type implements Serializable. The five groups
 * differ only in how many ParamValue rows they hold.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 合盘：双方信息与各项对比参数
 */
data class HePanPanInfoBean(
    val user1: HePanPanInfoSingleUserInfoBean,
    val user2: HePanPanInfoSingleUserInfoBean,
    val jiChu: JiChu,
    val siZhu: SiZhu,
    val naYin: NaYin,
    val shenSha: ShenSha,
    val wuXing: WuXing,
) : Serializable {

    /**
     * 一项参数：value1 / value2 为双方的值，dec 为说明，relation1 / relation2 为双方的相互关系
     */
    data class ParamValue(
        val value1: List<String>,
        val value2: List<String>,
        val dec: List<ParamDec?>?,
        val relation1: List<String>?,
        val relation2: List<String>?,
    ) : Serializable

    /**
     * A note can be absent at three levels: ParamValue.dec may be null, any entry in it may be
     * null, and dec here may be null.
     */
    data class ParamDec(
        val dec: String?,
    ) : Serializable

    /**
     * Three ParamValue rows, all non-null.
     */
    data class JiChu(
        val shengXiao: ParamValue,
        val riYuan: ParamValue,
        val fuQiGong: ParamValue,
    ) : Serializable

    /**
     * Eight non-null rows: a gan and a zhi row for each of nian, yue, ri and shi.
     */
    data class SiZhu(
        val nianGan: ParamValue,
        val nianZhi: ParamValue,
        val yueGan: ParamValue,
        val yueZhi: ParamValue,
        val riGan: ParamValue,
        val riZhi: ParamValue,
        val shiGan: ParamValue,
        val shiZhi: ParamValue,
    ) : Serializable

    /**
     * Two non-null rows.
     */
    data class NaYin(
        val nianNaYin: ParamValue,
        val riNaYin: ParamValue,
    ) : Serializable

    /**
     * One non-null row.
     */
    data class ShenSha(
        val fuQiGong: ParamValue,
    ) : Serializable

    /**
     * Two non-null rows.
     */
    data class WuXing(
        val maxWuXing: ParamValue,
        val minWuXing: ParamValue,
    ) : Serializable
}
