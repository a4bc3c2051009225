package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 命盘六亲信息
 * @param qinShu 亲属六亲
 * @param sheHui 社会六亲
 * */
data class PanRelationLiuQinBean(
    val qinShu: List<List<String>>,
    val sheHui: List<List<String>>,
) : Serializable
