package com.lzy.okgo.convert;

import okhttp3.Response;

/** Stand-in for the OkGo fork's com.lzy.okgo.convert.Converter: turns the raw okhttp response into T. */
public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
