/*
 * Gson maps a JSON object's "top_hook" key into the nested hook bean held here.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BaZiBaseAnalysisServiceBean(
    @SerializedName("top_hook")
    val topHook: BaZiBaseAnalysisServiceHookBean,
) : Serializable
