/*
 * Serializable description entry whose fields are all nullable, so readers must handle any missing
 * part.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class RuleGeJuMarkDecBean(
    // 标题
    val title: String?,
    // 说明
    val guide: String?,
    // 描述
    val dec: List<String>?,
    // 更详细的描述列表
    val subDec: List<RuleTitleDecListBean>?
): Serializable
