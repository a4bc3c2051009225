package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 商品分类 bean
 */
data class GoodsCateListBean(@SerializedName("cate_list") val dataList: List<GoodsCateBean>) : Serializable
