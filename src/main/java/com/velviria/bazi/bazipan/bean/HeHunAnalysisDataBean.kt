package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 合婚分析各部分，缺少的部分为 null
 */
data class HeHunAnalysisDataBean(
    val jiXiongBean: HeHunJiXiongBean?,
    val yunShiInfo: Section?,
    val xingGeFenXi: Section?,
    val hunHouShengHuo: Section?,
    val caiFuFenXi: Section?,
    val wangFuQiFenXi: Section?,
    val baziDianPing: Section?,
    val weiJiBean: WeiJi?,
    val wanJiuFangAn: WanJiuFangAnBean?,
) : Serializable {

    /**
     * 标题 + 多个（标题 + 描述）
     */
    data class Section(
        val title: String,
        val dec: List<TitleDecListBean>,
    ) : Serializable

    /**
     * 婚变预测与危机分析
     */
    data class WeiJi(
        val hunBianYuCe: List<TitleDecListBean>,
        val weiJiFenXi: TitleDecListBean,
    ) : Serializable
}
