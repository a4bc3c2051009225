package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 姻缘亲批-正缘预测；xingGe 以全角分号分隔
 */
data class YinYuanQinPiYuCeBean(
    val title: String,
    val xingGe: String,
    val zhangXiang: String,
    val shenGao: String,
    val shengXiao: String,
    val yueFen: String,
) : Serializable
