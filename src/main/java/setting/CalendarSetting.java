package setting;

import android.content.Context;

import config.AppConfig;

/**
 * The calendar's type and region settings. Type 0 is the mainland calendar (simplified names),
 * any other value the traditional one.
 */
public class CalendarSetting {

    /** The region whose holidays and festivals are shown (0 mainland, 1 HK, 2 TW, ...). */
    public static int region = AppConfig.region;

    private static final String PREFS = "calendar_setting";

    public static int getCalendarType(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("calendar_type", AppConfig.region == 0 ? 0 : 1);
    }
}
