package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class UserVipInfoBean(
    @c_2("user_id") val userId: String,
    @c_2("group_id") val groupId: String,
    @c_2("start_timestamp") val startTimestamp: Long,
    @c_2("end_timestamp") val endTimestamp: Long,
    val date: String,
    val sign: String,
    @c_2("vip_name") val vipName: String,
    @c_2("vip_activate_type") val vipActivateType: String,
): Serializable {
    /**
     * Exact, case-sensitive match, so any other value, including empty or "PAID", counts as not
     * paid.
     */
    fun isPaidTypeVip(): Boolean = "paid" == vipActivateType
}
