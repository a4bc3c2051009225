/*
 * Backs an hour-by-hour detail screen. getDetailInfo asks the repository for hour omen data,
 * stores it and then picks a selected hour, and that choice drives updateHourList to publish the
 * matching entry into hoursList. The selection defaults to the current shichen when isToday is
 * true and to the first hour otherwise. getNaYinWuXing and getZhiShiXingShen compute per-hour
 * texts from the date, moved one day ahead when isToday is false.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.base.ext.shichenIndex
import com.velviria.bazi.bazipan.bean.HoursOmenData
import com.velviria.bazi.bazipan.bean.HoursSingleHourOmenBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.ZhiShiXingShenUtils
import environment.AppEnvironment
import oms.mmc.fast.vm.BaseViewModel
import java.util.Calendar

internal class FortuneDailyHoursDetailViewModel : BaseViewModel() {
    val hoursList: MutableLiveData<List<HoursSingleHourOmenBean>> =
        MutableLiveData<List<HoursSingleHourOmenBean>>()
    /**
     * Null until the getDetailInfo callback fills it, so the init call to updateHourList publishes
     * nothing.
     */
    private var hoursOmenData: HoursOmenData? = null
    val selectedHourIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    private var isToday = true

    init {
        updateHourList()
    }

    private fun updateHourList() {
        hoursOmenData?.let {
            // The twelve fields are listed in branch order, zi to hai, so selectedHourIndex picks
            // one by position. An unset index reads as 0, and an index outside 0..11 throws
            // IndexOutOfBoundsException.
            hoursList.value = arrayListOf(
                it.zi,
                it.chou,
                it.yin,
                it.mao,
                it.chen,
                it.si,
                it.wu,
                it.wei,
                it.shen,
                it.you,
                it.xu,
                it.hai
            )[selectedHourIndex.value ?: 0]
        }
    }

    val hoursListData: MutableLiveData<List<HoursSingleHourOmenBean>>
        get() = hoursList

    fun getDetailInfo() {
        // Stores the response, which may be null, then resets the selection to the default hour,
        // which also republishes hoursList.
        val callback: (HoursOmenData?) -> Unit = { args ->
            hoursOmenData = args
            setSelectedHourIndex()
        }
        BaZiSuanFaRepository.requestHoursOmen(callback)
    }

    fun getNaYinWuXing(shichenIndex: Int): String {
        val calendar = Calendar.getInstance()
        // When not showing today, the next day is used
        if (!isToday) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val solarTime = LunarConverter.fromCalendar(calendar)
        var wuXing = Lunar.getNaYingWuXingFromCyclica(
            Lunar.getCyclicalTime(
                solarTime,
                shichenIndex
            )
        )
        if (wuXing.contains("#")) {
            wuXing = wuXing.replace("#".toRegex(), " ")
        }
        return wuXing
    }

    fun getZhiShiXingShen(hourIndex: Int): String {
        val calendar = Calendar.getInstance()
        if (!isToday) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val solarTime = LunarConverter.fromCalendar(calendar)
        return ZhiShiXingShenUtils.getZhiShiXingShen(
            AppEnvironment.getInstance().context,
            solarTime.cyclicalDay,
            hourIndex
        )
    }

    val selectedHourIndexData: MutableLiveData<Int>
        get() = selectedHourIndex


    /**
     * The default of -1 means choose automatically: the current shichen from the shichenIndex
     * extension when isToday is true, else 0. Any other value is stored unchecked, so it must stay
     * within 0..11 for updateHourList.
     */
    fun setSelectedHourIndex(index: Int = -1) {
        selectedHourIndex.value = if (index == -1) {
            val today = Calendar.getInstance()
            if (isToday) {
                today.shichenIndex()
            } else {
                0
            }
        } else {
            index
        }
        updateHourList()
    }
}
