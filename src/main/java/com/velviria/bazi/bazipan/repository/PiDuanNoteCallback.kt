/*
 * Passes a single note bean to a lambda; cache hits and errors both end in onSuccess, the error
 * path with null, so the lambda gets either the body or null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.PiDuanNoteBean
import netcallback.DataCallback as NoteDataCallback
import netmodel.HttpResponse

/**
 * 查询批断笔记 的网络回调
 */
class PiDuanNoteCallback(private val callback: (PiDuanNoteBean?) -> Unit) :
    NoteDataCallback<PiDuanNoteBean?>() {
    override fun onCacheSuccess(response: HttpResponse<PiDuanNoteBean?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResponse<PiDuanNoteBean?>?) {
        super.onError(response)
        onSuccess(null)
    }

    override fun onSuccess(response: HttpResponse<PiDuanNoteBean?>?) {
        callback.invoke(response?.body())
    }
}
