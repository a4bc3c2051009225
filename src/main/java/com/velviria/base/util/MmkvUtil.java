/*
 * Offers the same typed get and put calls as MmkvOps, but on one fixed store with ID "tmbz_base"
 * in multi-process mode, so separate processes of the app share the values. Every call fetches
 * that store through getMmkv and hands it to MmkvOps. Readers and writers must use the same key
 * and type for a value to round-trip.
 */
package com.velviria.base.util;

import com.tencent.mmkv.MMKV;

/**
 * MMKV的静态类
 * 使用多进程模式的MMKV，{@link com.tencent.mmkv.MMKV#MULTI_PROCESS_MODE}
 **/
public class MmkvUtil {

    @SuppressWarnings("all")
    public static float getFloat(String key, float defValue) {
        // Returns defValue when the key is missing from the shared store.
        return MmkvOps.getFloat(getMmkv(), key, defValue);
    }

    @SuppressWarnings("all")
    public static int getInt(String key, int defValue) {
        return MmkvOps.getInt(getMmkv(), key, defValue);
    }

    @SuppressWarnings("all")
    public static long getLong(String key, long defValue) {
        return MmkvOps.getLong(getMmkv(), key, defValue);
    }

    @SuppressWarnings("all")
    public static String getString(String key, String defValue) {
        return MmkvOps.getString(getMmkv(), key, defValue);
    }

    @SuppressWarnings("all")
    public static boolean getBoolean(String key, boolean defValue) {
        return MmkvOps.getBoolean(getMmkv(), key, defValue);
    }

    // 获取统一的MMKV实例
    private static MMKV getMmkv() {
        // Called on every get and put rather than cached. The MMKV library must already be
        // initialized before the first call.
        return MMKV.mmkvWithID("tmbz_base", MMKV.MULTI_PROCESS_MODE);
    }

    public static void putFloat(String key, float value) {
        MmkvOps.putFloat(getMmkv(), key, value);
    }

    public static void putInt(String key, int value) {
        MmkvOps.putInt(getMmkv(), key, value);
    }

    public static void putLong(String key, long value) {
        MmkvOps.putLong(getMmkv(), key, value);
    }

    public static void putString(String key, String value) {
        MmkvOps.putString(getMmkv(), key, value);
    }

    public static void putBoolean(String key, boolean value) {
        MmkvOps.putBoolean(getMmkv(), key, value);
    }
}
