package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一步大运 / 小运 / 流年：index 序号，year 起始年，age 岁数文字；大运下挂 liuNian（小运列表会被挂到第一项上）。
 * 天干/地支关系与图示为空时沿用外层数据。
 */
data class VellaVexDataDaYunXiaoYunBean(
    val index: Int,
    val year: Int,
    val age: String?,
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: List<SingleValueBean>,
    val changSheng: SingleValueBean,
    val ziZuo: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val shenSha: List<SingleValueBean>,
    var liuNian: List<VellaVexDataDaYunXiaoYunBean>?,
    val tianGanRelation: List<String>?,
    val diZhiRelation: List<String>?,
    val tianGanTuShi: List<VellaVexDataTuShiInfoBean>?,
    val diZhiTuShi: List<VellaVexDataTuShiInfoBean>?,
) : Serializable
