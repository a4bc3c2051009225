package com.velviria.talvavan.login.http;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the account server's answers: the token answers carry their token JSON Base64-encoded in
 * "data" (decodeData), parseToken reads that JSON, parseUserInfo the user-info JSON.
 */
public class LoginParser {

    /** The token JSON carried in a token answer's "data". */
    public static String decodeData(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Null when the text is not a token object with an access token. */
    public static TokenModel parseToken(String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            String access = o.optString("access_token");
            if (access.isEmpty()) return null;
            TokenModel model = new TokenModel();
            model.setAccessToken(access);
            model.setRefreshToken(o.optString("refresh_token"));
            model.setExpireTime(o.optLong("expires_in"));
            model.setLoginTime(o.optLong("login_time"));
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    public static TalvavanUserInFo parseUserInfo(String json) {
        return TalvavanUserInFoParser.parse(json);
    }
}
