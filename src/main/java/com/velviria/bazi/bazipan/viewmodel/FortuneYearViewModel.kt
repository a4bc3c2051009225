/*
 * Backs a yearly fortune screen for one archive. selectedYear starts at the current year and is
 * stepped by incrementYear and decrementYear, which stay within the configured minYear..maxYear
 * range and never go to or before the birth year. loadLiuNianYunCheng requests the LiuNianYunCheng
 * data for the selected year. YearYunChengCallback publishes the first entry and then calls the
 * finish callback, for cached and fresh responses alike. The VIP flag is read at init and again on
 * refreshVip.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ext.getInt
import com.velviria.base.status.VipManager
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexBean
import com.velviria.bazi.bazipan.bean.VellaVexBean.LiuNianYunChengBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import callback.JsonCallback as ResponseCallback
import resource.ResourceHelper
import mmc.config.OnlineParams
import oms.mmc.fast.vm.BaseViewModel
import netmodel.HttpResponse
import java.util.Calendar

internal class FortuneYearViewModel : BaseViewModel() {
    @get:JvmName("liuNianYunChengData")
    val liuNianYunCheng: MutableLiveData<LiuNianYunChengBean?> =
        MutableLiveData<LiuNianYunChengBean?>()
    val selectedYear: MutableLiveData<Int?> =
        MutableLiveData<Int?>(Calendar.getInstance().get(Calendar.YEAR))

    @get:JvmName("maxYearData")

    var maxYear = 2025
    @get:JvmName("minYearData")
    var minYear = 2022

    val isVip = MutableLiveData<Boolean?>()

    init {
        // The range comes from the fortune_config online parameter, with 2025 and 2022 passed to
        // getInt as fallbacks.
        val config = OnlineParams.getInstance().getParam("fortune_config", "{\"year\":2024}")
        maxYear = config.getInt("maxYear", 2025)
        minYear = config.getInt("minYear", 2022)
        isVip.setValue(VipManager.getInstanceLazy().isVip())
    }

    /**
     * Steps forward one year unless the selection is already at maxYear, and a null selection
     * counts as the current year. With maxYear 2025, a selection of 2024 becomes 2025 and returns
     * true. A second call leaves 2025 in place, hands the max-year message to copyToClipboard and
     * returns false.
     */
    fun incrementYear(): Boolean {
        val oldYear: Int = selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        if (oldYear >= maxYear) {
            copyToClipboard(
                ResourceHelper.getString(R.string.bazi_fortune_year_max_year, maxYear)
            )
            return false
        }
        selectedYear.value = oldYear + 1
        return true
    }

    /**
     * Checks minYear first, then refuses when the selected year is at or before the archive's
     * birth year. Each refusal hands its message to copyToClipboard and returns false. With birth
     * year 2023 and minYear 2022, a selection of 2023 passes the min check but stops on the birth
     * check. With a null archive the birth year is the current year.
     */
    fun decrementYear(archive: BaZiArchive?): Boolean {
        val oldYear: Int = selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        if (oldYear <= minYear) {
            copyToClipboard(
                ResourceHelper.getString(R.string.bazi_fortune_year_min_year, minYear)
            )
            return false
        }
        if (oldYear <= getBirthYear(archive)) {
            copyToClipboard(
                ResourceHelper.getString(R.string.bazi_fortune_year_small_than_birth, getBirthYear(archive))
            )
            return false
        }
        selectedYear.value = oldYear - 1
        return true
    }

    fun setSelectedYear(year: Int) {
        selectedYear.value = year
    }

    fun getBirthYear(archive: BaZiArchive?): Int {
        if (archive == null) return Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = archive.birthday
        return calendar.get(Calendar.YEAR)
    }

    val selectedYearData: MutableLiveData<Int?>
        get() = selectedYear

    fun getLiuNianYunCheng(): MutableLiveData<LiuNianYunChengBean?> {
        return liuNianYunCheng
    }

    fun getMaxYear(): Int {
        return maxYear
    }

    fun getMinYear(): Int {
        return minYear
    }

    val isVipData: MutableLiveData<Boolean?>
        get() = isVip


    fun loadLiuNianYunCheng(archive: BaZiArchive?, finishCallback: () -> Unit) {
        // With no archive nothing is sent and finishCallback is not invoked.
        if (archive == null) return
        BaZiSuanFaRepository.requestFortuneByType(
            archive.name,
            archive.apiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            selectedYearData.value.toString(),
            "LiuNianYunCheng",
            YearYunChengCallback(finishCallback, this)
        )
    }

    fun refreshVip() {
        isVip.setValue(VipManager.getInstanceLazy().isVip())
    }

    private class YearYunChengCallback(
        private val finishCallback: () -> Unit,
        private val model: FortuneYearViewModel
    ) :
        ResponseCallback<VellaVexBean?>() {

        override fun onCacheSuccess(response: HttpResponse<VellaVexBean?>?) {
            super.onCacheSuccess(response)
            onSuccess(response)
        }

        /**
         * A null body or an empty list publishes nothing, but finishCallback always runs.
         */
        override fun onSuccess(response: HttpResponse<VellaVexBean?>?) {
            val panBean = response?.body()
            if (panBean != null) {

                if (panBean.liu_nian_yun_cheng.isNotEmpty()) {
                    model.getLiuNianYunCheng()
                        .setValue(panBean.liu_nian_yun_cheng[0])
                }
            }
            finishCallback.invoke()
        }
    }
}
