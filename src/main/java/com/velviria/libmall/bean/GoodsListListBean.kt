package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the next and previous page URLs are nullable. copy() shares the same mutable data list.
 */
data class GoodsListListBean(
    @field:c_2("current_page")
    val currentPage: Int,
    @field:c_2("per_page")
    val pageSize: Int,
    @field:c_2("last_page")
    val lastPage: Int,
    @field:c_2("first_page_url")
    val firstPageUrl: String,
    @field:c_2("last_page_url")
    val lastPageUrl: String,
    @field:c_2("next_page_url")
    val nextPageUrl: String?,
    @field:c_2("prev_page_url")
    val prevPageUrl: String?,
    val from: Int,
    val to: Int,
    val total: Int,
    val data: MutableList<GoodsListSingleBean>
) : Serializable
