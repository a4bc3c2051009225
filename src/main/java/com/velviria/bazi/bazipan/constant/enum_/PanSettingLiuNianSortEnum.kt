/*
 * Two orders for the liu nian rows; value is the Int that PanSettingManager saves and returns.
 */
package com.velviria.bazi.bazipan.constant.enum_

enum class PanSettingLiuNianSortEnum(val value: Int, val flag: String) {

    /**
     * 月干支、年干支、大运干支
     */
    MONTH_YEAR_DAYUN(1, "monthYearDayun"),

    /**
     * 大运干支、年干支、月干支
     */
    DAYUN_YEAR_MONTH(2, "dayunYearMonth"),
}
