/*
 * Loads the good/bad data for a given time and copies it into the view model's LiveData. The time
 * goes through dateFormat, along with fixed parameters. If the nested timeYiJi section is missing,
 * nothing is changed.
 */
package com.valretec.tools.hour.viewmodel

import com.lzy.okgo.model.HttpParams
import com.valretec.tools.hour.dto.HourJiXiongDto
import config.ApiPaths
import java.util.Calendar
import oms.mmc.fast.ext.getHttpModel

suspend fun HourJiXiongViewModel.loadHourJiXiong(calendar: Calendar) {
    val params = HttpParams()
    params.put("yunshi_time", dateFormat.format(calendar.time))
    params.put("encryption", "yes")
    params.put("optional_list", "1")
    val url = ApiPaths.instance.baziHuangliUrl
    val responseDto = getHttpModel<HourJiXiongDto>(url = url, params = params)
    responseDto.data?.data?.timeYiJi?.also { timeJiXiong->
        currentHourIndex.value = timeJiXiong.currentHourIndex
        val branchNameList = ArrayList<String>()
        val jiXiongList = ArrayList<String>()
        // Missing names and labels are skipped separately, so the two lists can differ in length.
        // Only the last character of each hour name is kept.
        timeJiXiong.shiChenYiJiList?.forEach { shiChenYiJi ->
            shiChenYiJi.currentHour?.also { hourName->
                branchNameList.add(hourName.substring(hourName.length-1))
            }
            shiChenYiJi.shiChenYj?.also { shiChenYj->
                jiXiongList.add(shiChenYj)
            }
        }
        // LiveData.value must be set on the main thread, so the caller must resume there.
        branchNames.value = branchNameList
        this.jiXiongList.value = jiXiongList
    }
}
