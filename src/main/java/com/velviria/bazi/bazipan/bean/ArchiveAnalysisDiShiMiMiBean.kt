package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命书-地势秘密
 */
data class ArchiveAnalysisDiShiMiMiBean(
    val yinDaoYu: String,
    val youNianTime: String,
    val qingNianTime: String,
    val zhongNianTime: String,
    val wanNianTime: String,
    val kaiYunColor: String,
    val meiYunColor: String,
    val jieShuYu: String,
) : Serializable
