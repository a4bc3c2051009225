package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 格局特殊格数据
 */
data class RuleGeJuTeShuGeBean(
    val title: String,
    val markDec: List<RuleGeJuMarkDecBean>,
    val geJuTable: List<RuleGeJuTeShuGeTableBean>,
    var zhuanWanType: Int,
    var congGeType: Int,

    val zhuanWanDec: RuleTitleDecListBean,
    val congGeDec: RuleTitleDecListBean
) : Serializable
