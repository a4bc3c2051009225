/*
 * Holds one page of goods with its paging metadata. Gson maps snake_case keys such as "per_page"
 * into pageSize, and only the next and previous page URLs are nullable.
 */
package com.velviria.libmall.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Its data is a MutableList, so the items can be changed in place.
 */
data class GoodsListListBean(
    @field:SerializedName("current_page")
    val currentPage: Int,
    @field:SerializedName("per_page")
    val pageSize: Int,
    @field:SerializedName("last_page")
    val lastPage: Int,
    @field:SerializedName("first_page_url")
    val firstPageUrl: String,
    @field:SerializedName("last_page_url")
    val lastPageUrl: String,
    @field:SerializedName("next_page_url")
    val nextPageUrl: String?,
    @field:SerializedName("prev_page_url")
    val prevPageUrl: String?,
    val from: Int,
    val to: Int,
    val total: Int,
    val data: MutableList<GoodsListSingleBean>
) : Serializable
