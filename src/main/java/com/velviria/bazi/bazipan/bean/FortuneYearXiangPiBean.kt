/*
 * Holds a yearly reading: a nullable natal chart wrapper with a nullable mingGe, plus a non-null
 * personality section.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 流年详批：本命盘命格与命格性格
 */
data class FortuneYearXiangPiBean(
    val benMingVellaVexData: BenMingVellaVexData?,
    val mingGeXingGe: XiangPiMingGeXingGeBean,
) : Serializable {

    data class BenMingVellaVexData(
        val mingGe: XiangPiMingGeBean?,
    ) : Serializable
}
