/*
 * Turns the user-info JSON text into a TalvavanUserInFo in one pass, copying each key into its
 * setter.
 */
package com.velviria.talvavan.login.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the user-info JSON of the account server (the "data" of /talvavan/user/info) into a
 * TalvavanUserInFo; null when the text is not such an object.
 */
public class TalvavanUserInFoParser {

    public static TalvavanUserInFo parse(String json) {
        // A null input gives null without touching the JSON library.
        if (json == null) return null;
        try {
            // Throws JSONException for text that is not an object, such as "[]" or "abc"; the
            // catch below turns that into null.
            JSONObject o = new JSONObject(json);
            TalvavanUserInFo info = new TalvavanUserInFo();
            // The opt getters never throw on a missing or mistyped key. They fall back to an empty
            // string, 0 or false. A numeric string still converts, so "score":"12" yields 12 while
            // "score":"abc" yields 0.
            info.setUserId(o.optString("user_id"));
            info.setAccount(o.optString("account"));
            info.setNickName(o.optString("nickname"));
            info.setBirthday(o.optString("birthday"));
            info.setArea(o.optString("area"));
            info.setEmail(o.optString("email"));
            info.setAvatar(o.optString("avatar"));
            info.setMarried(o.optInt("married"));
            info.setPhone(o.optString("phone"));
            info.setScore(o.optInt("score"));
            info.setGender(o.optInt("gender"));
            info.setWorkStatus(o.optInt("work_status"));
            info.setUserCenterId(o.optString("user_center_id"));
            info.setVip(o.optBoolean("vip"));
            info.setVipStartDate(o.optLong("vip_start_date"));
            info.setVipEndDate(o.optLong("vip_end_date"));
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
