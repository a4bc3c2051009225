/*
 * Keeps a per-region holiday list in a cache file and installs it as the almanac's global holiday
 * map, going to the network at most once per 24 hours. fetchHolidays passes useHolidayFile to
 * loadHolidays as the listener. loadHolidays either hands over the existing file at once or sends
 * a GET whose HolidayCacheCallback decides whether the file must be rewritten. Readiness is
 * reported through OnFileReadyListener, from the calling thread or from the background writer. The
 * request timestamp in SpHelper and the file named after AppConfig.region are shared with the
 * callback.
 */
package com.valretec.tools.oldhuangli.base.algorithmic;

import android.content.Context;

import config.AppConfig;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import http.HttpRequests;
import util.SpHelper;

import com.lzy.okgo.cache.CacheMode;
import com.velviria.base.http.HttpRequest;

import com.velviria.alg.huangli.core.HuangLiFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 远程节日列表缓存功能，每天只更新一次，并维护一个本地文件，保存最新的
 */
public class HolidayApiManager {

    /**
     * Refreshes the cached holiday file; once it is ready its days become the almanac's holidays.
     */
    public static void fetchHolidays(Context context, Object tag) {
        loadHolidays(context, tag, HolidayApiManager::useHolidayFile);
    }

    /** Lines "yyyyMMdd,name,0|1" (1 = a 调休 work day) as the almanac's global holidays. */
    private static void useHolidayFile(File file) {
        Map<String, Boolean> holidays = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split(",");
                // A third field of "1" stores false (a work day) and anything else stores true;
                // lines with fewer than three fields are skipped, and a repeated date keeps its
                // last value.
                if (parts.length >= 3) holidays.put(parts[0], !"1".equals(parts[2]));
            }
        } catch (IOException e) {
            // On a read failure the assignment below is skipped, so the previous global holidays
            // stay in force.
            return;
        }
        // The whole map is replaced rather than merged.
        HuangLiFactory.getGlobalOptions().holidays = holidays;
    }


    public static void loadHolidays(Context context, Object tag, OnFileReadyListener ready) {
        long lastReQTime = SpHelper.getLong(context, "last_holiday_request_key");
        File file = new File(context.getCacheDir(), "holiday_" + AppConfig.region + ".txt");
        // The file is reused only when both hold: the last request was within 86400000 ms (24 h)
        // either way, and the file exists. A missing file forces a request even inside that
        // window.
        if (Math.abs(System.currentTimeMillis() - lastReQTime) <= 86400000L && file.exists()) {
            if (ready != null) ready.onFileReady(file);
            return;
        }
        String url = "https://calendar-api.example/api/v3/festivals/holiday.json?lang=" + languageCode(AppConfig.region);
        new HttpRequest.Builder(url).setRetryPolicy(6000, 0, 1.0F);
        // With REQUEST_FAILED_READ_CACHE, a failed request falls back to the cached response,
        // which arrives through onCacheSuccess.
        HttpRequests.get(url)
                .cacheTime(2L)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new HolidayCacheCallback(ready, context, file));
    }


    /**
     * Region codes 1 to 6 map to their own codes; any other value, 0 included, gets zh_cn.
     */
    private static String languageCode(int region) {
        String language = "zh_cn";
        switch (region) {
            case 1:
                language = "zh_hk";
                break;
            case 2:
                language = "zh_tw";
                break;
            case 3:
                language = "ms_my";
                break;
            case 4:
                language = "zh_sg";
                break;
            case 5:
                language = "in_id";
                break;
            case 6:
                language = "other";
                break;
        }
        return language;
    }

    /**
     * Gson maps last_time and list. lastTime is the server's version stamp, compared against the
     * stored update time.
     */
    static class HolidayReqBean implements Serializable {
        private static final long serialVersionUID = -4568864021287647272L;
        @Expose
        @SerializedName("last_time")
        private long lastTime;
        @Expose
        @SerializedName("list")
        private List<String> holidays;


        public HolidayReqBean(long lastTime, List<String> holidays) {
            this.lastTime = lastTime;
            this.holidays = holidays;
        }

        public List<String> getHolidays() {
            return holidays;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setHolidays(List<String> holidays) {
            this.holidays = holidays;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }


    public interface OnFileReadyListener {
        void onFileReady(File file);
    }
}
