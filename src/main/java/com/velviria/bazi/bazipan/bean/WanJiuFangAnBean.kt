/*
 * Pairs a title with two titled description lists, which Gson maps from the fang_an and zhu_yi
 * keys.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WanJiuFangAnBean(
    val title:String,
    @SerializedName("fang_an") val fangAnData:TitleDecListBean,
    @SerializedName("zhu_yi")val zhuYiData:TitleDecListBean
) : Serializable
