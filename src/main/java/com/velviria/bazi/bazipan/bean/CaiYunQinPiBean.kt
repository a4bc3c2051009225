/*
 * Holds a title, four part beans of the same type and a summary; serializing requires those nested
 * types to be Serializable.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class CaiYunQinPiBean(val title: String,
    val caiFuGeJu: MingZhuXingGePartBean,
    val zhengCai: MingZhuXingGePartBean,
    val pianCai: MingZhuXingGePartBean,
    val liuCai: MingZhuXingGePartBean,
    val caiYunZongJie: CaiYunQinPiZongJieBean) :
    Serializable
