/*
 * Serializable text block; unlike RuleGeJuMarkDecBean, every field is non-null and guide holds
 * several lines.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGeJuPuTongYueLingTouGanBean(
    // 标题
    val title: String,
    // 说明
    val guide: List<String>,
    // 描述
    val dec: List<String>,
    // 更详细的描述列表
    val subDec: List<RuleTitleDecListBean>
): Serializable
