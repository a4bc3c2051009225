/*
 * Finds the duty star spirit for a day and hour: the day's branch sets which hour takes index 0,
 * and the hour's offset from it selects entries from two string arrays.
 */
package com.velviria.bazi.bazipan.util

import android.content.Context
import com.velviria.bazi.bazipan.R

/**
 * 值时星神：按日支定青龙所在时辰，十二星神（青龙、明堂、天刑……勾陈）依次轮值十二时辰。
 * 子午日青龙在申时，丑未日在戌时，寅申日在子时，卯酉日在寅时，辰戌日在辰时，巳亥日在午时。
 */
object ZhiShiXingShenUtils {

    /**
     * @param cyclicalDay 日柱六十甲子序号（甲子为 0）
     * @param hourIndex 时辰序号（子时为 0）
     * @return 星神名与黄道/黑道，如 "青龙(黄道)"
     */
    fun getZhiShiXingShen(context: Context, cyclicalDay: Int, hourIndex: Int): String {
        val dayZhi = ((cyclicalDay % 12) + 12) % 12
        val qingLongHour = (8 + 2 * (dayZhi % 6)) % 12
        // Example: cyclicalDay 0 gives dayZhi 0 and qingLongHour 8, so hourIndex 8 gives index 0.
        val index = ((hourIndex - qingLongHour) % 12 + 12) % 12
        val names = context.resources.getStringArray(R.array.almanac_zhirixingshen)
        val daos = context.resources.getStringArray(R.array.almanac_zhirixingshen_dao)
        return "${names[index]}(${daos[index]})"
    }
}
