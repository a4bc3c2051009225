package com.privira.tianmingbazi.bean

import java.io.Serializable

/**
 * 系统消息分页数据
 */
data class SystemMessageData(val list: List<SystemMessageBean>?) : Serializable
