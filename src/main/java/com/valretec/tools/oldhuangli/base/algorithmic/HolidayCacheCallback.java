/*
 * Turns a parsed holiday response into a ready cache file. A live response and a cached fallback
 * both go through onSuccess. There it records the request time and skips the rewrite when the
 * server's lastTime is not newer and the file exists. Otherwise it queues HolidayFileWriter on a
 * background executor, which calls the listener once the file is written.
 */
package com.valretec.tools.oldhuangli.base.algorithmic;

import android.content.Context;
import android.os.AsyncTask;

import callback.JsonCallback;
import netmodel.HttpResponse;
import util.SpHelper;

import java.io.File;

class HolidayCacheCallback extends JsonCallback<HolidayApiManager.HolidayReqBean> {
    final HolidayApiManager.OnFileReadyListener ready;
    final Context context;
    final File file;

    HolidayCacheCallback(HolidayApiManager.OnFileReadyListener ready, Context context, File file) {
        this.ready = ready;
        this.context = context;
        this.file = file;
    }

    @Override
    public void onCacheSuccess(HttpResponse<HolidayApiManager.HolidayReqBean> response) {
        super.onCacheSuccess(response);
        // A cached fallback is treated exactly like a live response.
        onSuccess(response);
    }

    @Override
    public void onError(HttpResponse<HolidayApiManager.HolidayReqBean> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(HttpResponse<HolidayApiManager.HolidayReqBean> response) {
        // A null body or an empty list returns before the request time is saved, so the next load
        // retries.
        if (response == null) return;
        if (response.getBody() == null) return;
        HolidayApiManager.HolidayReqBean body = response.getBody();
        if (body.getHolidays() == null) return;
        if (body.getHolidays().size() <= 0) return;
        /**
         * 如果服务端的lastTime不晚于上次保存的更新时间且文件已存在，则不用去重新保存数据
         */
        long lastUpdateTime = SpHelper.getLong(context, "last_holiday_update_key");
        SpHelper.putLong(context, "last_holiday_request_key", System.currentTimeMillis());

        // Example: stored 100, server 100, file present: the file is reused. Server 101: the file
        // is rewritten.
        if (body.getLastTime() <= lastUpdateTime && file.exists()) {
            if (ready != null) ready.onFileReady(file);
            return;
        }
        // The new stamp is saved before the write. If the write fails, the file is deleted, so the
        // check above fails next time and the file is rewritten.
        SpHelper.putLong(context, "last_holiday_update_key", body.getLastTime());
        try {
            // If the executor rejects the task, the exception is swallowed and the listener is not
            // called.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new HolidayFileWriter(this, body));
        } catch (Exception e) {
        }
    }
}
