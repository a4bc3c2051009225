/*
 * Process-wide LRU caches of computed almanac data, one for single days and one for month lists,
 * keyed by calendar fields. A caller reads with get, computes on a miss (null), then stores with
 * put.
 */
package cache;

import android.util.LruCache;

import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData;

import java.util.Calendar;
import java.util.List;

/**
 * In-memory cache of computed almanacs: single days by date, month lists by year and month.
 */
public class AlmanacCache {

    private static final AlmanacCache INSTANCE = new AlmanacCache();

    /**
     * Holds at most 120 days and 24 month lists; once full, the least recently used entry is
     * dropped first.
     */
    private final LruCache<String, AlmanacData> days = new LruCache<>(120);
    private final LruCache<String, List<AlmanacData>> months = new LruCache<>(24);

    public static AlmanacCache getInstance() {
        return INSTANCE;
    }

    /**
     * Calendar.MONTH is zero-based, so 3 March 2024 gives "2024-2-3"; the time of day and the time
     * zone are not part of the key.
     */
    private static String dayKey(Calendar c) {
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    private static String monthKey(Calendar c) {
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH);
    }

    public AlmanacData getDay(Calendar calendar) {
        return days.get(dayKey(calendar));
    }

    /**
     * Null is skipped because LruCache rejects null values with an exception.
     */
    public void putDay(Calendar calendar, AlmanacData data) {
        if (data != null) days.put(dayKey(calendar), data);
    }

    public List<AlmanacData> getMonth(Calendar calendar) {
        return months.get(monthKey(calendar));
    }

    public void putMonth(Calendar calendar, List<AlmanacData> list) {
        if (list != null) months.put(monthKey(calendar), list);
    }
}
