/*
 * Stores and reads long values by caller-chosen key in the "sp_helper" preferences; a key never
 * written reads as 0, so a stored 0 cannot be told apart from an absent key.
 */
package util;

import android.content.Context;

/** Plain values in the app's default preferences file ("sp_helper"). */
public class SpHelper {
    private static final String NAME = "sp_helper";

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
