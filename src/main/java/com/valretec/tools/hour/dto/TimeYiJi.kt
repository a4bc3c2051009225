/*
 * Serializable data holder pairing a title and current hour index with per-hour entries.
 */
package com.valretec.tools.hour.dto

import java.io.Serializable

data class TimeYiJi(val title: String?, val currentHourIndex: Int, val shiChenYiJiList: List<ShiChenYiJi>?) :
    Serializable
