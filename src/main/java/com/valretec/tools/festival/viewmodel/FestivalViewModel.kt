/*
 * Loads festival almanac entries in a UI coroutine and publishes them to festivalData, keeping the
 * first entry for each leading festival name.
 */
package com.valretec.tools.festival.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.feast.core.Feast
import com.valretec.tools.oldhuangli.base.algorithmic.AlmanacHelper
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData
import oms.mmc.fast.vm.BaseViewModel

class FestivalViewModel : BaseViewModel() {
    val festivalData = MutableLiveData<List<AlmanacData>>()

    fun loadFestival(context: Context) {
        launchUI {
            val localFestivalData = AlmanacHelper.getFestivalAlmanacs(context)
            // 去重
            val dataSet = HashSet<String>()
            val result = ArrayList<AlmanacData>()
            localFestivalData.forEach {  item ->
                val festivals = item.festivalList
                // Only the first festival of an entry counts, and entries without one share the
                // name "", so just the first of them survives.
                val festival: Feast? = if (festivals?.isNotEmpty() == true) festivals[0] else null
                val festivalName = festival?.name ?: ""
                // HashSet.add returns false for a name already seen, so later duplicates are
                // dropped while the order is kept.
                if (dataSet.add(festivalName)) {
                    result.add(item)
                }
            }
            festivalData.value = result
        }
    }
}
