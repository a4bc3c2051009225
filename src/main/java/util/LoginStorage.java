/*
 * Reads and writes each part of the signed-in state under its own key. The JSON strings are stored
 * as given, with no parsing, and read as null when never saved.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where LoginManager keeps the signed-in state between runs: the token JSON, the user-info JSON
 * and the refresh flag, in the "talvavan_login" preferences.
 */
public class LoginStorage {
    private static final String NAME = "talvavan_login";
    private static final String KEY_TOKEN = "token_json";
    private static final String KEY_USER_INFO = "user_info_json";
    private static final String KEY_REFRESH_FLAG = "refresh_flag";

    /**
     * Going through the application context means any Context, such as an Activity, reaches the
     * same file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getTokenJson(Context context) {
        return sp(context).getString(KEY_TOKEN, null);
    }

    public static void saveTokenJson(Context context, String json) {
        sp(context).edit().putString(KEY_TOKEN, json).apply();
    }

    public static String getUserInfoJson(Context context) {
        return sp(context).getString(KEY_USER_INFO, null);
    }

    public static void saveUserInfoJson(Context context, String json) {
        sp(context).edit().putString(KEY_USER_INFO, json).apply();
    }

    public static boolean hasRefreshFlag(Context context) {
        return sp(context).getBoolean(KEY_REFRESH_FLAG, false);
    }

    /**
     * Removing the key, rather than writing false, makes hasRefreshFlag fall back to its false
     * default.
     */
    public static void clearRefreshFlag(Context context) {
        sp(context).edit().remove(KEY_REFRESH_FLAG).apply();
    }

    /**
     * Removes every key in the file, including the token, the user info and the flag.
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
