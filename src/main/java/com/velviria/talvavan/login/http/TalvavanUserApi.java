package com.velviria.talvavan.login.http;

import android.content.Context;

import callback.StringCallback;
import http.HttpRequests;

/**
 * The account server's user calls: the signed-in user's info, and changing its nickname and
 * avatar. The "data" of both answers is the user-info JSON text (TalvavanUserInFoParser).
 */
public class TalvavanUserApi {

    public static final String PATH_USER_INFO = "/talvavan/v1/user/info";
    public static final String PATH_USER_UPDATE = "/talvavan/v1/user/update";

    public static void requestUserInfo(Context context, String accessToken, StringCallback callback) {
        HttpRequests.get(LoginApi.url(PATH_USER_INFO)).tag(context)
                .params("access_token", accessToken)
                .execute(callback);
    }

    /** A null nickname or avatar leaves that field as it is. */
    public static void updateUserInfo(Context context, String accessToken, String nickname, String avatar, StringCallback callback) {
        com.lzy.okgo.request.PostRequest request = HttpRequests.post(LoginApi.url(PATH_USER_UPDATE));
        request.tag(context).params("access_token", accessToken);
        if (nickname != null) request.params("nickname", nickname);
        if (avatar != null) request.params("avatar", avatar);
        request.execute(callback);
    }
}
