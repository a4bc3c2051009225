package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * {"gu_zhong":"己卯","cheng_gu_ge":"癸卯时","analysis":"癸卯时之格，结论是聪明智慧。祖上兴旺的人，等到四十岁之时，才能得以成就福气。｣用现代语言可解释为：这个时段出生的人，或许天生禀赋聪慧，父辈家资颇丰，但会因为生意经营不善而亏损，到了四十岁的阶段，才开始发家致富。"}
 */
data class ChengGuInfoBean(
    @SerializedName("gu_zhong") val guZhong: String,
    @SerializedName("cheng_gu_ge") val chengGuGe: String,
    val analysis: String
) : Serializable
