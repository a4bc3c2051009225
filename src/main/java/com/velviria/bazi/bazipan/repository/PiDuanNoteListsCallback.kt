/*
 * Passes several note lists to a lambda; cache hits and errors both end in onSuccess, with errors
 * calling it with null, so the lambda gets null in place of a list.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.PiDuanNoteList
import netcallback.DataCallback as NoteDataCallback
import netmodel.HttpResponse

/**
 * 查询批断笔记「多个」的网络回调
 */
class PiDuanNoteListsCallback(private val callback: (List<PiDuanNoteList>?) -> Unit) :
        NoteDataCallback<List<PiDuanNoteList>?>() {
    override fun onCacheSuccess(response: HttpResponse<List<PiDuanNoteList>?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<List<PiDuanNoteList>?>?) {
        super.onError(response)
        onSuccess(null)
    }

    override fun onSuccess(response: HttpResponse<List<PiDuanNoteList>?>?) {
        callback.invoke(response?.body())
    }
}
