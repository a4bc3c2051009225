package com.lzy.okgo.exception;

/** Part of the OkGo fork stand-in: the server answered with a non-2xx status. */
public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + (message == null ? "" : message));
        this.code = code;
    }

    public int code() {
        return code;
    }
}
