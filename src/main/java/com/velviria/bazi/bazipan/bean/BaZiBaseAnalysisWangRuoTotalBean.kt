/*
 * Groups the entry list read from "wu_xing_xin_xi" with the single TitleDecListBean read from
 * "wang_ruo", and sits nested inside BaZiBaseAnalysisWuXingBean.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BaZiBaseAnalysisWangRuoTotalBean(
    @SerializedName("wu_xing_xin_xi")
    val wuXingXinXi: List<BaZiBaseAnalysisWuXingSingleBean>,
    @SerializedName("wang_ruo")
    val wangRuo: TitleDecListBean,
) : Serializable
