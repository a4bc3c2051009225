package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * inviteNum is stored apart from list.size, and nothing here keeps the two consistent.
 */
data class SyriVioInfoBean(
    val list: List<SyriVioSingleRecordBean>,
    val pager: SyriVioPagerBean,
    @c_2("invite_num") val inviteNum: Int,
) : Serializable
