/*
 * Holds the view state for the twelve-hour good/bad list. Names and labels pair by index, and
 * dateFormat gives the minute-precision request time.
 */
package com.valretec.tools.hour.viewmodel

import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import oms.mmc.fast.vm.BaseViewModel

class HourJiXiongViewModel : BaseViewModel() {
    val hourTitle = MutableLiveData("")
    val branchNames =
        MutableLiveData(listOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"))
    val jiXiongList =
        MutableLiveData(listOf("吉", "吉", "凶", "凶", "吉", "吉", "凶", "吉", "凶", "凶", "吉", "凶"))
    val currentHourIndex = MutableLiveData(0)
    internal val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)

}
