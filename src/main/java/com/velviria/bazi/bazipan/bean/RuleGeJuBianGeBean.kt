/*
 * Serializable rule data: title, nested mark descriptions, and two reassignable Int codes, each
 * paired with its text description.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGeJuBianGeBean(
    // 标题
    val title: String,
    // 描述
    val markDec: List<RuleGeJuMarkDecBean>,
    // 处理状态
    var sanHeType: Int,
    var sanHuiType: Int,
    // 三合描述
    val sanHeDec: String,
    // 三会描述
    val sanHuiDec: String
): Serializable
