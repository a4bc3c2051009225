/*
 * Serializable rule data: the title and description entries are fixed, while the yueLin entry list
 * can be reassigned.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGeJuPuTongBean(
    // 标题
    val title: String,
    // 描述
    val markDec: List<RuleGeJuMarkDecBean>,
    // 月令
    var yueLin: List<RuleGeJuPuTongYueLingBean>
): Serializable
