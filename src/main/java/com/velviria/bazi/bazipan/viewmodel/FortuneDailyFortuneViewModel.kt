/*
 * Builds the list of daily fortune cards for one archive and a given day. Today's fortune, week
 * fortune and hours omen data are each fetched through a callback-based repository call wrapped as
 * a suspend function, and the three requests run concurrently inside launchUI. Each result that
 * comes back null is skipped, and the rest become item beans in a fixed order. The finished list
 * replaces fortuneList and is passed to the caller's callback.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.BaZiFortuneDailyScoreItemBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursItemBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursOmenItemBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneInfoBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneWeekItemBean
import com.velviria.bazi.bazipan.bean.BaZiWeekFortuneInfoBean
import com.velviria.bazi.bazipan.bean.DailyFortuneHuangLiBean
import com.velviria.bazi.bazipan.bean.HoursOmenData
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import oms.mmc.fast.vm.BaseViewModel
import java.util.Calendar

class FortuneDailyFortuneViewModel : BaseViewModel() {

    /**
     * Holds the last list built by getFortuneDataList; it is cleared and refilled on each run.
     */
    val fortuneList = arrayListOf<Any>()

    private suspend fun getTodayFortune(archive: BaZiArchive?): BaZiFortuneInfoBean? {
        return suspendCancellableCoroutine { cont ->
            archive?.let {
                // Gender code 0 is sent as "female"; any other value is sent as "male".
                val gender = if (it.gender == 0) "female" else "male"
                val format = "yyyyMMddHHmmss"
                val birthTime = it.getBirthFormatByFormatStr(format)
                BaZiSuanFaRepository.requestBaZiFortuneInfo(it.name, birthTime, gender) { info ->
                    if (cont.isActive) cont.resume(info)
                }
            } ?: run {
                // With no archive, the request is skipped and the fortune resolves to null.
                cont.resume(null)
            }
        }
    }

    private suspend fun getWeekFortune(archive: BaZiArchive?): BaZiWeekFortuneInfoBean? {
        return suspendCancellableCoroutine { cont ->
            if (archive == null && cont.isActive) {
                cont.resume(null)
            } else {
                val format = "yyyy-MM-dd HH:mm:ss"
                val birthTime = archive!!.getBirthFormatByFormatStr(format)
                // Unlike the daily request, this one takes the raw gender int and a dashed
                // birth-time format.
                BaZiSuanFaRepository.requestWeekFortuneInfo(
                    archive.name, birthTime, archive.gender
                ) { info ->
                    if (cont.isActive) cont.resume(info)
                }
            }
        }
    }

    private suspend fun getDailyHoursOmenData(): HoursOmenData? {
        return suspendCancellableCoroutine { cont ->
            BaZiSuanFaRepository.requestHoursOmen {
                if(cont.isActive) cont.resume(it)
            }
        }
    }

    fun getFortuneDataList(
        archive: BaZiArchive?,
        dailyTime: Calendar,
        isFilterToolsData: Boolean = false,
        callback: (List<Any>) -> Unit
    ) {
        launchUI {
            // Capacity 5 is the most items this can hold: three from today's fortune, one week
            // card and one omen card.
            val list = ArrayList<Any>(5)
            val deferredTodayFortune = async {
                getTodayFortune(archive)
            }
            val deferredWeekFortune = async {
                getWeekFortune(archive)
            }

            val deferredDailyHoursOmenData = async {
                getDailyHoursOmenData()
            }

            // All three requests are already running, so the total wait is set by the slowest one.
            val todayFortune = deferredTodayFortune.await()
            val weekFortune = deferredWeekFortune.await()
            val hoursOmenData = deferredDailyHoursOmenData.await()

            todayFortune?.let {
                list.add(DailyFortuneHuangLiBean(dailyTime))
                list.add(BaZiFortuneDailyScoreItemBean(it.today, dailyTime))
                // When isFilterToolsData is true, the hours card is left out, so at most 4 items
                // are added.
                if (isFilterToolsData.not()) {
                    list.add(BaZiFortuneHoursItemBean(dailyTime))
                }
            }
            //周运势
            weekFortune?.let {
                list.add(BaZiFortuneWeekItemBean(fortuneBean = it, dayCalendar = dailyTime))
            }

            hoursOmenData?.let {
                list.add(BaZiFortuneHoursOmenItemBean(dailyTime, it))
            }

            fortuneList.clear()
            fortuneList.addAll(list)
            callback.invoke(list)
        }
    }

}
