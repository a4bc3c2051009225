/*
 * Each call builds a full URL from the current API host and a fixed path, adds its form
 * parameters, tags the request with the given object and passes the answer to the callback.
 * Password and code logins post to the same path and differ only in sending a password or a code.
 * Calls that act on the signed-in account send its access token, which the caller supplies. The
 * message method reads msg from an answer and falls back to the raw body when no body string is
 * present.
 */
package com.velviria.talvavan.login.http;

import android.content.Context;

import callback.StringCallback;
import config.ApiBase;
import http.HttpRequests;
import netmodel.HttpResponse;

import org.json.JSONObject;

/**
 * The account server's sign-in calls (through HttpRequests; host ApiBase.getApiHost()):
 * log in, register, token refresh, verification codes, password reset, the cancellation
 * agreement and the cancellation itself. Answers are the API envelope {code, msg, data}.
 */
public class LoginApi {

    /**
     * Paths are appended to the host as they are, so each starts with a slash.
     */
    public static final String PATH_LOGIN = "/talvavan/v1/login";
    public static final String PATH_REGISTER = "/talvavan/v1/register";
    public static final String PATH_REFRESH = "/talvavan/v1/token/refresh";
    public static final String PATH_SEND_CODE = "/talvavan/v1/code/send";
    public static final String PATH_RESET_PASSWORD = "/talvavan/v1/password/reset";
    public static final String PATH_CHANGE_PASSWORD = "/talvavan/v1/password/change";
    public static final String PATH_AGREEMENT = "/talvavan/v1/cancellation/agreement";
    public static final String PATH_CANCEL = "/talvavan/v1/cancellation/confirm";

    /** Code scenes: logging in, resetting a password, cancelling the account. */
    public static final String SCENE_LOGIN = "login";
    /**
     * Scene names go out as the scene parameter of sendCode.
     */
    public static final String SCENE_RESET = "reset";
    public static final String SCENE_CANCEL = "cancel";

    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * The host is read on every call, so a changed host applies to the next request; the method is
     * package-private so TalvavanUserApi can build its URLs the same way.
     */
    static String url(String path) {
        return ApiBase.getApiHost() + path;
    }

    public static void login(Object tag, String account, String password, StringCallback callback) {
        HttpRequests.post(url(PATH_LOGIN)).tag(tag)
                .params("account", account)
                .params("password", password)
                .execute(callback);
    }

    /**
     * Differs from login only in sending code instead of password.
     */
    public static void loginByCode(Object tag, String account, String code, StringCallback callback) {
        HttpRequests.post(url(PATH_LOGIN)).tag(tag)
                .params("account", account)
                .params("code", code)
                .execute(callback);
    }

    public static void register(Object tag, String account, String password, StringCallback callback) {
        HttpRequests.post(url(PATH_REGISTER)).tag(tag)
                .params("account", account)
                .params("password", password)
                .execute(callback);
    }

    /**
     * Takes a Context as its tag, unlike the other calls, and sends both tokens.
     */
    public static void refreshToken(Context context, String accessToken, String refreshToken, StringCallback callback) {
        HttpRequests.post(url(PATH_REFRESH)).tag(context)
                .params("access_token", accessToken)
                .params("refresh_token", refreshToken)
                .execute(callback);
    }

    /** Asks the server to send a code for the scene to the account (a phone number or an email). */
    public static void sendCode(Object tag, String account, String scene, StringCallback callback) {
        HttpRequests.post(url(PATH_SEND_CODE)).tag(tag)
                .params("account", account)
                .params("scene", scene)
                .execute(callback);
    }

    public static void resetPassword(Object tag, String account, String code, String password, StringCallback callback) {
        HttpRequests.post(url(PATH_RESET_PASSWORD)).tag(tag)
                .params("account", account)
                .params("code", code)
                .params("password", password)
                .execute(callback);
    }

    public static void changePassword(Object tag, String accessToken, String oldPassword, String password, StringCallback callback) {
        HttpRequests.post(url(PATH_CHANGE_PASSWORD)).tag(tag)
                .params("access_token", accessToken)
                .params("old_password", oldPassword)
                .params("password", password)
                .execute(callback);
    }

    public static void requestAgreement(Object tag, StringCallback callback) {
        // The only GET here; it sends no token or account.
        HttpRequests.get(url(PATH_AGREEMENT)).tag(tag).execute(callback);
    }

    /**
     * Sends the access token together with the account and a code, all as form parameters.
     */
    public static void cancelAccount(Object tag, String accessToken, String account, String code, StringCallback callback) {
        HttpRequests.post(url(PATH_CANCEL)).tag(tag)
                .params("access_token", accessToken)
                .params("account", account)
                .params("code", code)
                .execute(callback);
    }

    /** The server's "msg" of an answer (also of a refused one), or null. */
    public static String message(HttpResponse<String> response) {
        // A refused answer may carry no body string, so the raw response body is read next.
        String text = response == null ? null : response.body();
        try {
            if (text == null && response != null && response.getRawResponse() != null
                    && response.getRawResponse().body() != null) {
                // Reading the raw body consumes it, so it cannot be read a second time.
                text = response.getRawResponse().body().string();
            }
            // optString with a null default gives null when msg is absent; a body that is not a
            // JSON object throws and yields null below.
            return text == null ? null : new JSONObject(text).optString("msg", null);
        } catch (Exception e) {
            // Covers bad JSON and a failed body read alike.
            return null;
        }
    }
}
