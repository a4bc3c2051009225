/*
 * Fetches calendar and hour-advice data for one moment from a remote endpoint and spreads the
 * response into LiveData fields for a screen to observe. loadHealthTimestamp sends the calendar's
 * time, then copies each response section into its own fields. Sections missing from the reply
 * leave their fields at their earlier values.
 */
package com.valretec.tools.hour.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.valretec.tools.R
import com.valretec.tools.hour.dto.Data
import config.ApiPaths
import java.util.Calendar
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.BaseViewModel
import util.loadBitmap

class TwelveHourViewModel : BaseViewModel() {
    /**
     * Set to the current time when the view model is created, so repeated loads ask about that
     * same moment.
     */
    private var calendar: Calendar = Calendar.getInstance()

    val solarYearMonth = MutableLiveData<String>("")
    val solarDay = MutableLiveData<String>("")
    val lunarDate = MutableLiveData<String>("")
    val baziYear = MutableLiveData<String>("")
    val baziMonth = MutableLiveData<String>("")
    val baziDay = MutableLiveData<String>("")
    val baziHour = MutableLiveData<String>("")
    val hourNote = MutableLiveData<String>("")
    val hourTip = MutableLiveData<String>("")
    val summary = MutableLiveData<String>("")
    /**
     * Stays 1 until a response with content arrives.
     */
    val rangeIndex = MutableLiveData<Int>(1)
    val hourRange = MutableLiveData<String>("")
    val suitable = MutableLiveData<String>("")
    val description = MutableLiveData<String>("")
    val timeImage = MutableLiveData<String>("")

    /**
     * Both bitmaps are decoded once, at construction, and kept for the view model's lifetime.
     */
    val currentHourBg = R.drawable.twelve_hour_current_hour_bg.loadBitmap()
    val dianIcon = R.drawable.twelve_hour_dian_icon.loadBitmap()

    fun loadHealthTimestamp() {
        launchUI {
            val params = HttpParams().apply {
                // The server expects the timestamp in seconds
                put("timestamp", calendar.timeInMillis / 1000)
                put("encryption", "yes")
            }
            // A null data body skips every update below, so observers keep their previous values.
            val data = getHttpModel<Data>(ApiPaths.healthTimestampUrl, params).data

            if (data != null) {
                data.solar?.let {
                    solarYearMonth.value = "${it.year}/${it.month}"
                    solarDay.value = it.day
                }
                data.lunar?.let {
                    // Month and day are joined with no separator.
                    lunarDate.value = it.month + it.day
                }
                data.baZi?.let {
                    baziYear.value = it.year
                    baziMonth.value = it.month
                    baziDay.value = it.day
                    baziHour.value = it.hour
                }
                data.content?.let {
                    rangeIndex.value = it.rangeIndex
                    // With dizhi "X" and range "R", this gives "X时（R）".
                    hourRange.value = "${it.dizhi}时（${it.range}）"
                    suitable.value = it.suitable
                    description.value = it.desc
                }
                // Assigned whenever data is present, unlike the optional sections above.
                timeImage.value = data.timeImage
            }
        }
    }
}
