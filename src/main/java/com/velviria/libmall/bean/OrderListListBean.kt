package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 基础分页 数据列表
 */
data class OrderListListBean(
    @SerializedName("current_page")
    val currentPage: Int, //当前页
    @SerializedName("per_page")
    val pageSize: Int, //分页数量
    @SerializedName("last_page")
    val lastPage: Int, //总页数
    @SerializedName("first_page_url")
    val firstPageUrl: String, //首页URL
    @SerializedName("last_page_url")
    val lastPageUrl: String, //末页URL
    @SerializedName("next_page_url")
    val nextPageUrl: String?, //分页下一页URL
    @SerializedName("prev_page_url")
    val prevPageUrl: String?,//分页上一页URL

    val from: Int, //开始数据数
    val to: Int,   //结束数据数
    val total: Int,//数据总数 total

    val data: List<OrderListOrderSingleBean>
) : Serializable
