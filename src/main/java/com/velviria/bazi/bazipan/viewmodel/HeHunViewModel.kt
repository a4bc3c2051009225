/*
 * Requests a compatibility analysis for a male and a female archive and hands the parsed
 * HeHunAnalysisDataBean, or null, to the caller's callback. The request carries both names and
 * birthday request strings plus fixed numeric arguments. HeHunAnalysisCallback forwards cached and
 * fresh responses alike, so the callback can run twice.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.HeHunAnalysisDataBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import callback.JsonCallback as ResponseCallback
import oms.mmc.fast.vm.BaseViewModel
import netmodel.HttpResponse

internal class HeHunViewModel : BaseViewModel() {

    fun loadHeHunAnalysis(
        maleInfo: BaZiArchive, femaleInfo: BaZiArchive, callback: (HeHunAnalysisDataBean?) -> Unit
    ) {
        val femaleMingGeTitles = femaleInfo.apiRequestBirthdayStr
        val maleMingGeTitles = maleInfo.apiRequestBirthdayStr


        BaZiSuanFaRepository.requestHePanData(
            maleInfo.name,
            femaleInfo.name,
            maleMingGeTitles,
            femaleMingGeTitles,
            1,
            1,
            2024,
            HeHunAnalysisCallback(callback)
        )
    }

    private class HeHunAnalysisCallback(private val callback: (HeHunAnalysisDataBean?) -> Unit) :
        ResponseCallback<HeHunAnalysisDataBean?>() {

        override fun onCacheSuccess(response: HttpResponse<HeHunAnalysisDataBean?>?) {
            super.onCacheSuccess(response)
            onSuccess(response)
        }


        override fun onSuccess(response: HttpResponse<HeHunAnalysisDataBean?>?) {
            callback.invoke(response?.body())
        }

        /**
         * On error the callback still runs, with null, so callers must handle a missing result.
         */
        override fun onError(response: HttpResponse<HeHunAnalysisDataBean?>?) {
            super.onError(response)
            callback.invoke(null)
        }

    }
}
