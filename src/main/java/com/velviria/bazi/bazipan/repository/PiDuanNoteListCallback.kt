/*
 * Splits a note list result into two lambdas: success passes the body, and errors pass the
 * exception message, which is null when the response or its exception is null; cache hits are not
 * forwarded here.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.PiDuanNoteList
import netcallback.DataCallback as NoteDataCallback
import netmodel.HttpResponse

class PiDuanNoteListCallback(
    private val successCallback: (PiDuanNoteList?) -> Unit,
    private val errorCallback: (String?) -> Unit,
) : NoteDataCallback<PiDuanNoteList>() {
    override fun onError(response: HttpResponse<PiDuanNoteList>?) {
        super.onError(response)
        errorCallback.invoke(response?.exception?.message)
    }

    override fun onSuccess(response: HttpResponse<PiDuanNoteList>?) {
        successCallback.invoke(response?.body())
    }
}
