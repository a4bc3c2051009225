/*
 * Describes a user's VIP period, mapping snake_case keys to fields and holding the start and end
 * timestamps as Long values.
 */
package com.privira.tianmingbazi.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserVipInfoBean(
    @SerializedName("user_id") val userId: String,
    @SerializedName("group_id") val groupId: String,
    @SerializedName("start_timestamp") val startTimestamp: Long,
    @SerializedName("end_timestamp") val endTimestamp: Long,
    val date: String,
    val sign: String,
    @SerializedName("vip_name") val vipName: String,
    @SerializedName("vip_activate_type") val vipActivateType: String,
): Serializable {
    /**
     * The comparison is exact, so "Paid", "PAID" or any other string gives false.
     */
    fun isPaidTypeVip(): Boolean = "paid" == vipActivateType
}
