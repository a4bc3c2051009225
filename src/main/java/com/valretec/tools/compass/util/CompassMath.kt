/*
 * Maps a compass degree to an index, either by equal steps from a start angle or by ascending
 * sector boundaries.
 */
package com.valretec.tools.compass.util

import kotlin.math.floor

open class CompassMath {

    /**
     * 角度修正
     */
    protected fun wrapAngle(degree: Float, start: Float, delta: Float): Float {
        return if (degree < start) degree + start else (degree - start) % delta
    }

    /**
     * 扇区的索引
     * @param range: List[0, a, b, c, 360]
     * @return int
     */
    protected fun rangeIndex(degree: Float, range: List<Float>): Int {
        var index = 0
        range.forEachIndexed { i, item ->
            if (degree < item) {
                // Range [0, 90, 180, 360] with degree 100 stops at 180 and gives 1, and a degree
                // below the first boundary gives -1.
                index = i - 1
                return index
            }
        }
        return index
    }

    // 按起始角度与步长计算项目序号
    protected fun stepIndex(degree: Float, start: Float, delta: Float): Int {
        return if (start == 0F) floor(degree / delta).toInt()
        else {
            // With start 7.5 and delta 15, degree 30 gives 2, and the band around 0° outside start
            // maps to 0.
            if (degree < start || degree >= 360 - start) 0
            else floor((degree - start) / delta).toInt() + 1
        }
    }
}
