/*
 * Groups four mutable QiangRuoSingleYearBean lists, one each for year, month, day and hour, which
 * callers can change in place.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class QiangRuoBaZiContentBean(
        val year: MutableList<QiangRuoSingleYearBean>,
        val month: MutableList<QiangRuoSingleYearBean>,
        val day: MutableList<QiangRuoSingleYearBean>,
        val hour: MutableList<QiangRuoSingleYearBean>
) : Serializable
