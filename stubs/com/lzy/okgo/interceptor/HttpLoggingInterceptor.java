/*
 * Logs each call through java.util.logging; unlike OkGo's interceptor it never logs request bodies
 * or response headers, and BODY shows at most 64 KiB of the response.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the OkGo fork's com.lzy.okgo.interceptor.HttpLoggingInterceptor: an okhttp3
 * interceptor that logs each call (line, headers, body as the print level says) under a tag.
 */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level == null ? Level.NONE : level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        long start = System.nanoTime();
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        if (printLevel != Level.BASIC) logger.log(colorLevel, request.headers().toString());
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1_000_000;
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        if (printLevel == Level.BODY) logger.log(colorLevel, response.peekBody(64 * 1024).string());
        return response;
    }
}
