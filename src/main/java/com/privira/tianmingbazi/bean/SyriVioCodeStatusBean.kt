/*
 * Holds a code's usage status, mapping snake_case JSON keys onto nullable Kotlin fields through
 * Gson.
 */
package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so callers must handle absent values.
 */
data class SyriVioCodeStatusBean(
    @SerializedName("is_using") val isUsing: Int?,
    @SerializedName("from_inviter_code") val fromInviterCode: String?,
    @SerializedName("is_receive") val isReceive: Int?,
) : Serializable
