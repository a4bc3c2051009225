/*
 * Holds four analysis results that Gson parses together, each read from the JSON key given by its
 * SerializedName.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson can leave a field null when its key is missing, despite the non-null types.
 */
data class ShiShenXiangJieNeedInfoDataBean (

    @SerializedName("shi_shen_xiang_jie") val shiShenAnalysis : ShiShenAnalysisBean.ShiShenXiangJieBean,
    @SerializedName("di_shi_mi_mi") val diShiAnalysis :DiShiMimiAnalysisBean.DiShiMiMiBean,
    @SerializedName("shi_ye_fa_zhan") val shiYeFaZhan :ShiYeFaZhanAnalysisBean.ShiYeFaZhanBean,
    @SerializedName("hun_lian_jian_yi") val hunLianJianYi :HunLianJianYiAnalysisBean.HunLianJianYiBeanX

) : Serializable
