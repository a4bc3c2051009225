/*
 * Serializable record of bazi, wuXing and direction strings with needDirection and score integers.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class QiangRuoSingleYearBean(
        val bazi: String,
        val wuXing: String,
        val direction: String,
        val needDirection: Int,
        val score: Int
) : Serializable
