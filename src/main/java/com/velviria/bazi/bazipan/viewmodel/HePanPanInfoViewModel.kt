/*
 * Requests the combined chart data for a male and a female archive through the repository and
 * passes the result, which may be null, straight to the caller's callback. The request sends each
 * archive's name, professional-chart birthday string, gender string and region id.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.HePanPanInfoBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import oms.mmc.fast.vm.BaseViewModel

internal class HePanPanInfoViewModel : BaseViewModel() {

    fun loadHePanData(
        maleInfo: BaZiArchive,
        femaleInfo: BaZiArchive,
        callback: (HePanPanInfoBean?) -> Unit
    ) {
        BaZiSuanFaRepository.requestHePanPanInfo(
            maleInfo.name,
            femaleInfo.name,
            maleInfo.professionalPanApiRequestBirthdayStr,
            femaleInfo.professionalPanApiRequestBirthdayStr,
            maleInfo.apiRequestGenderStr,
            femaleInfo.apiRequestGenderStr,
            maleInfo.appRealTimeRegionId,
            femaleInfo.appRealTimeRegionId
        ) { data ->
            callback.invoke(data)
        }
    }
}
