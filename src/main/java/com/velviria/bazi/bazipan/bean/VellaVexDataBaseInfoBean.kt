package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 基础排盘信息
 */
data class VellaVexDataBaseInfoBean(
    val name: String,
    val gender: String,
    val yinYang: String,
    val qianKun: String,
    val lunarText: String,
    val solarText: String,
    val sunTime: String,
    val shengXiao: String,
    val renYuanSiLingFenYe: String,
    val jieQiDesc: String,
    val preJieQi: String,
    val nextJieQi: String,
    val xingZuo: String,
    val xingXiu: String,
    val taiYuan: String,
    val kongWang: String,
    val mingGong: String,
    val taiXi: String,
    val shenGong: String,
    val mingGua: String,
    val wuXingBiZhong: VellaVexDataBaseInfoWuXingInfoBean,
    val wuXingCount: VellaVexDataBaseInfoWuXingInfoBean,
    val zanGanCount: VellaVexDataBaseInfoWuXingInfoBean,
    val wangXiangXiuQiuSi: List<String>,
    val chenGu: TitleDecListBean,
    val riZhuShuXing: VellaVexDataBaseInfoRiZhuShuXingBean,
    val yinYangCanKao: VellaVexDataBaseInfoYinYangCanKaoBean,
    val wangShuai: ValueListBean,
    val geJu: ValueListBean,
    val tongDangYiDang: List<Int>,
    val wuShen: WuShenBean,
) : Serializable {

    /**
     * 旺衰 / 格局：value 为多个值
     */
    data class ValueListBean(
        val value: List<String>,
    ) : Serializable

    /**
     * 五神：喜、用、闲、忌、仇
     */
    data class WuShenBean(
        val xiShenText: String,
        val yongShenText: String,
        val xianShenText: String,
        val jiShenText: String,
        val chouShenText: String,
    ) : Serializable
}
