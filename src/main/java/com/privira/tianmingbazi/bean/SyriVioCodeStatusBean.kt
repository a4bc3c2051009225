package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class SyriVioCodeStatusBean(
    @c_2("is_using") val isUsing: Int?,
    @c_2("from_inviter_code") val fromInviterCode: String?,
    @c_2("is_receive") val isReceive: Int?,
) : Serializable
