package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命格亲批-五行旺弱
 */
data class MingGeQinPiWangRuoBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?,
    val content: List<String>,
    val qingKuang: List<QingKuang>?,
    val remark: List<String>?,
    val youDian: String?,
    val queDian: String?,
) : Serializable {

    /**
     * 一行五行情况：title：guide（content）
     */
    data class QingKuang(
        val title: String,
        val guide: String,
        val content: String,
    ) : Serializable
}
