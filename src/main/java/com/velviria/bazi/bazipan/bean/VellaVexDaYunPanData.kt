package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 大运排盘数据
 */
data class VellaVexDaYunPanData(
    val daYun: List<VellaVexDaYunPanSingleDaYunBean>,
    val xiaoYun:List<VellaVexDaYunPanSingleXiaoYunBean>,
    val qiDaYun:String
) : Serializable
