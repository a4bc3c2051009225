package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命格亲批-十神旺弱（五行十神盘）
 */
data class MingGeQinPiShiShenWangRuoBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
    val wuXingShiShenItemList: List<WuXingShiShenItem>,
    val tianYunWuXing: String,
    val mingGeZongJie: MingGeQinPiShiShenWangRuoZongJieBean,
) : Serializable {

    /**
     * 一个五行及其两个十神
     */
    data class WuXingShiShenItem(
        val title: String,
        val tag: String,
        val wuXing: String,
        val shiShenItem1: ShiShenItem,
        val shiShenItem2: ShiShenItem,
    ) : Serializable

    /**
     * mark：0 旺（木色），2 弱（火色），其它默认色
     */
    data class ShiShenItem(
        val value: String,
        val subValue: String,
        val number: String,
        val mark: Int?,
    ) : Serializable
}
