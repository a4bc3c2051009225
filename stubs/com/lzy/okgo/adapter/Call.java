package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

import netmodel.HttpResponse;

/** Stand-in for the OkGo fork's com.lzy.okgo.adapter.Call: runs a request on the calling thread. */
public class Call<T> {
    private final Request<T, ?> request;

    public Call(Request<T, ?> request) {
        this.request = request;
    }

    /** Blocks until the answer (or the cached copy, per the cache mode) is there; never throws. */
    public HttpResponse<T> execute() {
        return request.executeSync();
    }
}
