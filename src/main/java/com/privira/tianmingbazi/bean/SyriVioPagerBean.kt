package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * totalCount is a plain Int with no range check, so negative values pass through.
 */
data class SyriVioPagerBean(
    @c_2("total_count") val totalCount: Int,
) : Serializable
