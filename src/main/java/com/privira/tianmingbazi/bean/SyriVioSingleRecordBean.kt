package com.privira.tianmingbazi.bean

import java.io.Serializable

/**
 * day carries no sign; getActionPrefix supplies it, so "add" with day 3 reads +3.
 */
data class SyriVioSingleRecordBean(
    val welfare_id: String,
    val user_id: String,
    val created_at: String,
    val title: String,
    val action: String,
    val day: Int,
) : Serializable {
    // "add" counts as a gain, any other action as a deduction
    fun getActionPrefix(): String = if ("add" == action) "+" else "-"
}
