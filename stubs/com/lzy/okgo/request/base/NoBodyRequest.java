package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

/** Part of the OkGo fork stand-in: verbs whose parameters go in the query string. */
@SuppressWarnings("rawtypes")
public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    protected NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
