/*
 * Row data for gan-zhi values, with optional nested zhiShen lists and flags for the icon and
 * zhiShen display; init copies type into the inherited typeEnum.
 */
package com.velviria.bazi.bazipan.bean

import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum

/**
 * 天干地支 行数据类
 * ganZhiList 是必传的.
 *
 */
data class VellaVexSingleLineGanZhiLineData(
    val type: VellaVexLineInfoEnum,
    var ganZhiList: MutableList<SingleValueBean>,
    var zhiShenList: List<List<SingleValueBean>>? = null,
    //是否需要将显示日主图标
    val isWithIcon: Boolean = false,
    //是否需要显示地支盘
    val isWithZhiShen: Boolean = false,
) : VellaVexSingleLineData() {
    init {
        typeEnum = type
    }
}
