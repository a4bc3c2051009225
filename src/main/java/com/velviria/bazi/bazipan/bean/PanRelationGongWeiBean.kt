package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘关系分析信息
 * @param gongWei 宫位生克刑冲
 * @param shiJian 时间生克刑冲
 * @param kongJian 空间生克刑冲
 * @param shenTi 神体生克刑冲
 * @param renJi 干支关联
 */
data class PanRelationGongWeiBean(
    val gongWei: List<List<String>>,
    val shiJian: List<List<String>>,
    val kongJian: List<List<String>>,
    val shenTi: List<List<String>>,
    val renJi: List<List<String>>,
) : Serializable
