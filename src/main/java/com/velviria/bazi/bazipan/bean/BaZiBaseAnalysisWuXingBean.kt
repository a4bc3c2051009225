/*
 * Gson unwraps the "wu_xing_wang_ruo_new" key into the total bean that holds the entry list and
 * wangRuo.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BaZiBaseAnalysisWuXingBean(
    @SerializedName("wu_xing_wang_ruo_new")
    val wuXingWangRuoInfo: BaZiBaseAnalysisWangRuoTotalBean
) : Serializable
