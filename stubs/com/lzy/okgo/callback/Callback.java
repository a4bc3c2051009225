package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.base.Request;

import netmodel.HttpResponse;

/**
 * Stand-in for the OkGo fork's com.lzy.okgo.callback.Callback: what Request.execute reports to,
 * on the main thread. The callback also converts the raw response (it is a Converter).
 * Order: onStart, then onCacheSuccess and/or onSuccess or onError, then onFinish.
 */
public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(HttpResponse<T> response);

    void onCacheSuccess(HttpResponse<T> response);

    void onError(HttpResponse<T> response);

    void onFinish();
}
