/*
 * Describes one page of a paged goods listing: @SerializedName maps snake_case paging keys such as
 * current_page and per_page onto camelCase fields, and the page's goods arrive in data.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only the next and previous page URLs are nullable.
 */
data class NoNumerologyGoodsListListBean(
    @SerializedName(value ="current_page") val currentPage: Int, //当前页
    @SerializedName(value ="per_page") val pageSize: Int,  //每页数量
    @SerializedName(value ="last_page") val lastPage: Int, //总页数
    @SerializedName(value ="first_page_url") val firstPageUrl: String,  //第一页url
    @SerializedName(value ="last_page_url") val lastPageUrl: String, //最后一页url
    @SerializedName(value ="next_page_url") val nextPageUrl: String?, //下一页url
    @SerializedName(value ="prev_page_url") val prevPageUrl: String?, //上一页url
    val from: Int, //第一项商品索引
    val to: Int, //最后一项商品索引
    val total: Int, //商品总数量
    val data: List<NoNumerologyGoodsListSingleBean>, //商品列表
) : Serializable
