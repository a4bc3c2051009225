/*
 * Requests the notes detail of the given type for the current archive's record and hands the
 * result, possibly null, to the caller.
 */
package com.velviria.bazi.bazipan.viewmodel

import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.PiDuanNoteBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import oms.mmc.fast.vm.BaseViewModel

class PiDuanViewModel: BaseViewModel() {

    var archive: BaZiArchive? = null

    fun getNotesData(type: String, callback: (PiDuanNoteBean?) -> Unit) {
        // With no archive set, a null recordId is passed to the request.
        BaZiSuanFaRepository.requestNotesAttributeDetail(
            context, archive?.recordId, type
        ) {
            callback.invoke(it)
        }
    }
}
