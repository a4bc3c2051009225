/*
 * Backs a monthly fortune screen for one archive. It holds the selected year (starting at the
 * current year), the selected month (starting at -1), a year range read from online config and the
 * VIP flag. loadLiuYueYunCheng sends the archive's name, birthday, gender and selected year to the
 * repository. MonthYunChengCallback then writes the first returned month entry and its month index
 * into the LiveData and invokes the finish callback. Cached and fresh responses take the same
 * path, so observers may see two updates.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.getInt
import com.velviria.base.status.VipManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexBean
import com.velviria.bazi.bazipan.bean.VellaVexBean.LiuYueYunChengBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import callback.JsonCallback as ResponseCallback
import mmc.config.OnlineParams
import oms.mmc.fast.vm.BaseViewModel
import netmodel.HttpResponse
import java.util.Calendar

internal class FortuneMonthViewModel : BaseViewModel() {
    @get:JvmName("liuYueYunChengData")
    val liuYueYunCheng: MutableLiveData<LiuYueYunChengBean?> =
        MutableLiveData<LiuYueYunChengBean?>()
    @get:JvmName("selectedMonthData")
    val selectedMonth: MutableLiveData<Int> = MutableLiveData<Int>(-1)
    @get:JvmName("selectedYearData")
    val selectedYear: MutableLiveData<Int?> =
        MutableLiveData<Int?>(Calendar.getInstance().get(Calendar.YEAR))
    @get:JvmName("maxYearData")
    var maxYear = 2025
    @get:JvmName("minYearData")
    var minYear = 2022

    val isVip = MutableLiveData<Boolean?>()

    init {
        // The bounds come from the fortune_config online parameter, with 2025 and 2022 passed to
        // getInt as fallbacks. setSelectedYear does not check against them.
        val config = OnlineParams.getInstance().getParam("fortune_config", "{\"year\":2024}")
        maxYear = config.getInt("maxYear", 2025)
        minYear = config.getInt("minYear", 2022)
        isVip.setValue(
            VipManager.getInstanceLazy().isVip()
        )
    }

    fun setSelectedYear(year: Int) {
        selectedYear.value = year
    }

    /**
     * With no archive this returns the current year. Otherwise it returns the year of the
     * archive's birthday in milliseconds, read in the device's default time zone.
     */
    fun getBirthYear(archive: BaZiArchive?): Int {
        if (archive == null) return Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = archive.birthday
        return calendar.get(Calendar.YEAR)
    }

    fun getSelectedMonth(): MutableLiveData<Int> {
        return selectedMonth
    }

    fun getSelectedYear(): MutableLiveData<Int?> {
        return selectedYear
    }

    fun getLiuYueYunCheng(): MutableLiveData<LiuYueYunChengBean?> {
        return liuYueYunCheng
    }

    fun getMaxYear(): Int {
        return maxYear
    }

    fun getMinYear(): Int {
        return minYear
    }

    fun loadLiuYueYunCheng(archive: BaZiArchive?, finishCallback: () -> Unit) {
        // Without an archive no request is made and finishCallback is never called, so callers
        // must not wait on it.
        if (archive == null) return
        BaZiSuanFaRepository.requestFortuneByType(
            archive.name,
            archive.apiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            selectedYear.value.toString(),
            "LiuYueYunCheng",
            MonthYunChengCallback(finishCallback, this)
        )
    }


    val isVipData: MutableLiveData<Boolean?>
        get() = isVip

    /**
     * Rereads VIP status from VipManager and republishes it, since init reads it only once.
     */
    fun refreshVip() {
        isVip.setValue(
            VipManager.getInstanceLazy().isVip()
        )
    }

    private class MonthYunChengCallback(
        private val finishCallback: () -> Unit,
        private val model: FortuneMonthViewModel
    ) :
        ResponseCallback<VellaVexBean?>() {

        override fun onCacheSuccess(response: HttpResponse<VellaVexBean?>?) {
            super.onCacheSuccess(response)
            onSuccess(response)
        }

        /**
         * Only the first liu_yue_yun_cheng entry is used. A null body or an empty list leaves both
         * LiveData untouched, but finishCallback still runs.
         */
        override fun onSuccess(response: HttpResponse<VellaVexBean?>?) {
            val panBean = response?.body()
            if (panBean != null) {
                if (panBean.liu_yue_yun_cheng.isNotEmpty()) {
                    val liuNianYunChengBean = panBean.liu_yue_yun_cheng[0]
                    model.getLiuYueYunCheng().setValue(liuNianYunChengBean)
                    model.getSelectedMonth()
                        .setValue(liuNianYunChengBean.liu_yue_index)
                }
            }
            finishCallback.invoke()
        }
    }
}
