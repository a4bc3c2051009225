/*
 * Gson reads the nested "xi_yong_shen" object into BaZiBaseAnalysisXiYongShenBean and "ge_ju" into
 * geJu, while lucky, dec and url read keys of their own names.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BaZiBaseAnalysisXiYongShenTotalBean(
    @SerializedName("xi_yong_shen")
    val xiYongShen: BaZiBaseAnalysisXiYongShenBean,
    val lucky: List<TitleAndDecBean>,
    @SerializedName("ge_ju")
    val geJu: List<String>,
    val dec: List<String>,
    val url: String
) : Serializable
