package com.valretec.tools.hour.dto

import java.io.Serializable

/**
 * 一个时辰：currentHour 时辰名（末字为地支），shiChenYj 吉凶
 */
data class ShiChenYiJi(val currentHour: String?, val shiChenYj: String?) : Serializable
