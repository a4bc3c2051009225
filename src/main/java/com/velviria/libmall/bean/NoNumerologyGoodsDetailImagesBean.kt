package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 非算命商品详情页 images
 */
data class NoNumerologyGoodsDetailImagesBean(
    @field:SerializedName("file")
    val imgUrlList: MutableList<String>, //轮播图大图集合
    @field:SerializedName("alt")
    val imgDescriptionList: MutableList<String>//图片介绍集合
) : Serializable
