/*
 * Two column orders for the four pillars; value is the Int that PanSettingManager saves.
 */
package com.velviria.bazi.bazipan.constant.enum_

enum class PanSettingSiZhuSortEnum(val value: Int, val flag: String) {

    /**
     * 年月日时
     */
    Y_M_D_H(1, "ymdh"),

    /**
     * 时日月年
     */
    H_D_M_Y(2, "hdmy")
}
