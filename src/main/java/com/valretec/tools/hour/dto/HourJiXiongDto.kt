/*
 * Wraps the reply; both data and its timeYiJi may be null.
 */
package com.valretec.tools.hour.dto

import java.io.Serializable

/**
 * 黄历接口返回：data.timeYiJi 为十二时辰吉凶
 */
data class HourJiXiongDto(val data: HourJiXiongData?) : Serializable {

    data class HourJiXiongData(val timeYiJi: TimeYiJi?) : Serializable
}
