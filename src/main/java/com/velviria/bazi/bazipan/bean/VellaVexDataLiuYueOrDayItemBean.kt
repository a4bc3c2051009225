package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一个流月 / 流日 / 流时：index 序号，timeValue1 / timeValue2 两行时间文字
 */
data class VellaVexDataLiuYueOrDayItemBean(
    val index: Int,
    val timeValue1: String,
    val timeValue2: String,
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: List<SingleValueBean>,
    val changSheng: SingleValueBean,
    val ziZuo: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val shenSha: List<SingleValueBean>,
    val tianGanRelation: List<String>?,
    val diZhiRelation: List<String>?,
    val tianGanTuShi: List<VellaVexDataTuShiInfoBean>?,
    val diZhiTuShi: List<VellaVexDataTuShiInfoBean>?,
) : Serializable
