/*
 * Produces placeholder rows for a chart. Each builder returns count entries, either cycling
 * through a short hard-coded bean set or repeating one string or one shared list. The builders
 * keep no state, so callers should pass the same count to every builder they use to keep the
 * columns aligned.
 */
package com.velviria.bazi.bazipan.util

import com.velviria.bazi.bazipan.bean.SingleValueBean

object BaziSampleListFactory {
    /**
     * 构建长度为 count 的天干 data
     */
    fun buildTianGanList(count: Int): MutableList<SingleValueBean> {
        // The cycle below walks these five beans in this order.
        val items = listOf(
            SingleValueBean(null, "甲", null, "#50B983", null, "", "", 0, 0),
            SingleValueBean(null, "丙", null, "#F24A3E", null, "", "", 0, 0),
            SingleValueBean(null, "己", null, "#946E3C", null, "", "", 0, 0),
            SingleValueBean(null, "壬", null, "#528EF3", null, "", "", 0, 0),
            SingleValueBean(null, "庚", null, "#F59B26", null, "", "", 0, 0)
        )
        // Both branches reduce to it % items.size, so a count of 7 yields indices 0,1,2,3,4,0,1.
        // The entries are the same bean objects, not copies, and a zero or negative count gives an
        // empty list.
        return (0 until count).map { items[if (it < items.size) it else it % items.size] }.toMutableList()
    }

    /**
     * 构建长度为 count 的地支 data
     */
    fun buildDiZhiList(count: Int): MutableList<SingleValueBean> {
        val items = listOf(
            SingleValueBean(null, "寅", null, "#50B983", null, "", "", 0, 0),
            SingleValueBean(null, "午", null, "#F24A3E", null, "", "", 0, 0),
            SingleValueBean(null, "戌", null, "#946E3C", null, "", "", 0, 0),
            SingleValueBean(null, "子", null, "#528EF3", null, "", "", 0, 0),
            SingleValueBean(null, "申", null, "#F59B26", null, "", "", 0, 0)
        )
        return (0 until count).map { items[if (it < items.size) it else it % items.size] }.toMutableList()
    }

    /**
     * 构建长度为 count 的偏财 data
     */
    fun buildPianCaiList(count: Int): MutableList<String> = MutableList(count) { "偏财" }

    /**
     * 构建长度为 count 的子丑 data
     */
    fun buildZiChouList(count: Int): MutableList<String> = MutableList(count) { "子丑" }

    /**
     * 构建长度为 count 的纳音 data
     */
    fun buildNaYinList(count: Int): MutableList<String> = MutableList(count) { "大林木" }

    /**
     * 构建长度为 count 的红艳、德秀 data
     */
    fun buildHongYanList(count: Int): List<List<SingleValueBean>> {
        val pill = listOf(
            SingleValueBean(null, "红艳", null, null, "", "", "", 0, 0),
            SingleValueBean(null, "德秀", null, null, "", "", "", 0, 0)
        )
        // List(count) puts this one list instance in every row. Unlike the range used in the
        // builders above, a negative count makes this throw instead of returning an empty list.
        return List(count) { pill }
    }

    /**
     * 天干或地支的提示文案
     */
    fun buildGanZhiHint(isTianGan: Boolean): String {
        // The flag only chooses between two fixed hint strings and does not depend on any row
        // data.
        return if (isTianGan) {
            "天干提示：天干甲己合土"
        } else {
            "地支提示：地支子午冲，地支寅巳相害"
        }
    }

    /**
     * 构建长度为 count 的帝旺 data
     */
    fun buildDiWangList(count: Int): MutableList<String> = MutableList(count) { "帝旺" }

    /**
     * 构建长度为 count 的临官 data
     */
    fun buildChangGuanList(count: Int): MutableList<String> = MutableList(count) { "临官" }

    /**
     * 构建长度为 count 的十神 data
     */
    fun buildShiShenList(count: Int): List<List<SingleValueBean>> {
        val tripleList = listOf(
            SingleValueBean("正官", "甲", null, "#50B983", "木", "", "", 0, 0),
            SingleValueBean("正财", "丙", null, "#F24A3E", "火", "", "", 0, 0),
            SingleValueBean("偏印", "戊", null, "#946E3C", "土", "", "", 0, 0)
        )
        // Every row reuses the same three-bean list, so all count columns show identical entries.
        return List(count) { tripleList }
    }

    /**
     * 构建长度为 count 的正官 data
     */
    fun buildZhengGuanList(count: Int): MutableList<String> = MutableList(count) { "正官" }
}
