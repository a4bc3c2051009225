package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 一柱的排盘数据（天干、地支、主星、藏干副星、星运、自坐、空亡、纳音、神煞）
 */
data class VellaVexDataCommonSiZhuBean(
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: List<SingleValueBean>,
    val changSheng: SingleValueBean,
    val ziZuo: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val shenSha: List<SingleValueBean>,
) : Serializable
