/*
 * Serializable entry pairing a fixed index, value and texts with reassignable Int codes and a
 * nullable, reassignable optionArr list.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGeJuPuTongYueLingBean(
    // 索引
    val index: Int,
    // 值
    val value: String,
    // 是否使用
    var type: Int,
    // 是否支持墓库
    val hasMuKu: Boolean,
    // 不用墓库类别
    var muKuType: Int,
    // 开库方式（地支）
    var optionArr: List<Int>?,
    // 本气
    val zhuQi: RuleTitleDecListBean,
    // 透干
    val touGan: RuleGeJuPuTongYueLingTouGanBean,
): Serializable
