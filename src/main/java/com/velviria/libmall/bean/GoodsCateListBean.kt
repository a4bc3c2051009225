package com.velviria.libmall.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * 商品分类 bean
 */
data class GoodsCateListBean(@c_2("cate_list") val dataList: List<GoodsCateBean>) : Serializable
