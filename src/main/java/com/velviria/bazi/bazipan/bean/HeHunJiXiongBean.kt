package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 合婚配对指数：score 分数，fenxiList 各项分析
 */
data class HeHunJiXiongBean(
    val score: Int,
    val fenxiList: List<TitleDecListBean>,
) : Serializable
