/*
 * Gson fills one entry of BaZiBaseAnalysisWangRuoTotalBean.wuXingXinXi from the keys "wu_xing",
 * "bi_zhong" and "qiang_ruo", and keeps each value as a String.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BaZiBaseAnalysisWuXingSingleBean(
    @SerializedName("wu_xing")
    val wuXing: String,
    @SerializedName("bi_zhong")
    val biZhong: String,
    @SerializedName("qiang_ruo")
    val qiangRuo: String,
) : Serializable
