/*
 * Groups a page of records, its pager and the invite count.
 */
package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SyriVioInfoBean(
    val list: List<SyriVioSingleRecordBean>,
    val pager: SyriVioPagerBean,
    @SerializedName("invite_num") val inviteNum: Int,
) : Serializable
