package com.velviria.bazi.bazipan.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both sections reuse TitleDecListBean, which must stay Serializable for this to serialize.
 */
data class WanJiuFangAnBean(
    val title:String,
    @c_2("fang_an") val fangAnData:TitleDecListBean,
    @c_2("zhu_yi")val zhuYiData:TitleDecListBean
) : Serializable
