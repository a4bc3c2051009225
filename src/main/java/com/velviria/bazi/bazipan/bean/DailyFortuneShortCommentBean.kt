package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 每日运势（简短建议）
 *
 */
data class DailyFortuneShortCommentBean(
    val content: String
) : Serializable {
}
