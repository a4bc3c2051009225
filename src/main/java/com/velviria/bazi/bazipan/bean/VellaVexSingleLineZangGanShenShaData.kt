/*
 * Tags one line's two-dimensional list of SingleValueBean with its VellaVexLineInfoEnum type.
 */
package com.velviria.bazi.bazipan.bean

import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum

/**
 * 藏干十神&神煞
 * @param list 藏干十神二维数组数据
 */
data class VellaVexSingleLineZangGanShenShaData(val type: VellaVexLineInfoEnum, var list: List<List<SingleValueBean>>) : VellaVexSingleLineData() {
    /**
     * Copies the constructor type into the inherited typeEnum at construction.
     */
    init {
        typeEnum = type
    }
}
