/*
 * Gson fills this from JSON: xiYongShen reads the key "xi_yong_sheng", while data and name read
 * keys of their own names.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BaZiBaseAnalysisServiceHookBean(
    @SerializedName("xi_yong_sheng")
    val xiYongShen: List<String>,
    val data: List<String>,
    val name: String,
) : Serializable
