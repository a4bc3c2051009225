package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 规则-格局-数据
 */
data class RuleGeJuInfoBean(
    // 普通格
    val puTong: RuleGeJuPuTongBean,
    // 变格
    var bianGe: RuleGeJuBianGeBean,
    // 特殊格
    var teShu: RuleGeJuTeShuGeBean
): Serializable
