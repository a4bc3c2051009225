package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 人元司令状态调整
 */
data class RuleRenYuanSiLingDataBean(
    var isShow: Int,
    var type: Int,
    val conditionList: List<RuleTitleDecListBean>
): Serializable
