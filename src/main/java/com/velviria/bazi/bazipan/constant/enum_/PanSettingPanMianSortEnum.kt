package com.velviria.bazi.bazipan.constant.enum_

/**
 *  排盘的上下顺序
 */
enum class PanSettingPanMianSortEnum(val value: Int, val flag: String) {

    /**
     * 四柱，流年在上
     * 流年、四柱在下
     */
    SI_ZHU_LIU_NIAN(1, "siZhuLeft"),

    /**
     * 流年、四柱在上
     * 四柱、流年在下
     */
    LIU_NIAN_SI_ZHU(2, "siZhuRight"),
}
