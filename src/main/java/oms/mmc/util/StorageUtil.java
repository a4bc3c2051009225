/*
 * Static key-value store over the preferences file "mmc_storage", with the handle cached in prefs.
 * init sets the handle from the application context. Otherwise, the first read or write opens it
 * through AppContextHolder.require(), and prepare clears it so the next access opens it again.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Small key-value store of the framework (online parameters and the like), in SharedPreferences. */
public final class StorageUtil {
    private static final String NAME = "mmc_storage";
    private static SharedPreferences prefs;

    private StorageUtil() {
    }

    /** Drops the store opened before, so the next init opens it afresh. */
    public static void prepare() {
        prefs = null;
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opens the store lazily when init was not called or prepare cleared it.
     */
    private static SharedPreferences prefs() {
        if (prefs == null) {
            Context context = appcontext.AppContextHolder.require();
            prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void remove(String key) {
        // This also uses apply(), so the removal reaches disk in the background.
        prefs().edit().remove(key).apply();
    }
}
