/*
 * Carries a pager's total record count, read from total_count.
 */
package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SyriVioPagerBean(
    @SerializedName("total_count") val totalCount: Int,
) : Serializable
