package com.lzy.okgo.utils;

import org.json.JSONObject;

import java.io.IOException;

import netmodel.HttpResponse;
import okhttp3.Response;

/**
 * Stand-in for the OkGo fork's com.lzy.okgo.utils.HttpErrorUtil: the code and message to show for
 * a response. They come from the body's JSON "code"/"msg" when the server sent them (read without
 * consuming the body), else from the failure; code -1 means no error info was found.
 */
public class HttpErrorUtil {

    public static class ErrorInfo {
        private final int code;
        private final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static ErrorInfo getErrorInfo(HttpResponse<?> response) {
        if (response == null) return new ErrorInfo(-1, "请求失败");
        Response raw = response.getRawResponse();
        if (raw != null) {
            try {
                String text = raw.peekBody(Long.MAX_VALUE).string();
                if (text.trim().startsWith("{")) {
                    JSONObject json = new JSONObject(text);
                    String msg = json.has("msg") ? json.optString("msg") : json.optString("message", null);
                    if (json.has("code") || msg != null) {
                        int code = json.has("code") ? json.optInt("code", raw.code()) : raw.code();
                        return new ErrorInfo(code, msg == null ? raw.message() : msg);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        Throwable e = response.getException();
        if (e == null) return new ErrorInfo(-1, "");
        if (raw != null) return new ErrorInfo(raw.code(), "服务器错误(" + raw.code() + ")");
        if (e instanceof IOException) return new ErrorInfo(-1, "网络连接失败，请检查网络");
        return new ErrorInfo(-1, e.getMessage() == null ? "请求失败" : e.getMessage());
    }
}
