/*
 * Reads the user's almanac display switches from the "almanac_settings" preferences. Each public
 * getter reads one boolean key through get, and a key never written counts as on.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The almanac's display switches chosen by the user; every one is on until turned off.
 */
public class AppSettings {

    private static final String PREFS = "almanac_settings";

    /**
     * Reads the file on each call, so a value saved elsewhere is seen at the next check; the
     * default true means a missing key shows the item.
     */
    private static boolean get(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return sp.getBoolean(key, true);
    }

    public static boolean isWesternFestivalShown(Context context) {
        return get(context, "western_festival");
    }

    public static boolean isBuddhistFestivalShown(Context context) {
        return get(context, "buddhist_festival");
    }

    public static boolean isLunarFestivalShown(Context context) {
        return get(context, "lunar_festival");
    }

    public static boolean isSolarTermShown(Context context) {
        return get(context, "solar_term");
    }

    public static boolean isSolarFestivalShown(Context context) {
        return get(context, "solar_festival");
    }

    public static boolean isFeastOpened(Context context) {
        return get(context, "feast_opened");
    }
}
