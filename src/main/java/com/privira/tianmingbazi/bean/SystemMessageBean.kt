/*
 * read is the only mutable field, so a message can be marked read in place; only the value 1
 * counts as read.
 */
package com.privira.tianmingbazi.bean

import java.io.Serializable

/**
 * 一条系统消息：read 为 1 表示已读；action / actionContent 为点击跳转
 */
data class SystemMessageBean(
    val id: Long,
    val title: String,
    val desc: String,
    val dateString: String,
    val action: String,
    val actionContent: String?,
    var read: Int,
) : Serializable {

    val isMsgRead: Boolean
        get() = read == 1
}
