/*
 * Static helpers that read and write typed values on an MMKV instance chosen by the caller. Each
 * getter passes its default through to the matching decode call, and each setter calls encode.
 */
package com.velviria.base.util;

import com.tencent.mmkv.MMKV;

/**
 * 传入指定的MMKV的静态类
 **/
public class MmkvOps {

    /**
     * Returns defValue when the key has no stored value.
     */
    public static float getFloat(MMKV mmkv, String key, float defValue) {
        return mmkv.decodeFloat(key, defValue);
    }

    public static int getInt(MMKV mmkv, String key, int defValue) {
        return mmkv.decodeInt(key, defValue);
    }

    public static long getLong(MMKV mmkv, String key, long defValue) {
        return mmkv.decodeLong(key, defValue);
    }

    public static String getString(MMKV mmkv, String key, String defValue) {
        return mmkv.decodeString(key, defValue);
    }

    public static boolean getBoolean(MMKV mmkv, String key, boolean defValue) {
        return mmkv.decodeBool(key, defValue);
    }

    public static void putFloat(MMKV mmkv, String key, float value) {
        // The encode overload is chosen by the static type of value, so putFloat stores a float
        // and putInt stores an int.
        mmkv.encode(key, value);
    }

    public static void putInt(MMKV mmkv, String key, int value) {
        mmkv.encode(key, value);
    }

    public static void putLong(MMKV mmkv, String key, long value) {
        mmkv.encode(key, value);
    }

    public static void putString(MMKV mmkv, String key, String value) {
        mmkv.encode(key, value);
    }

    public static void putBoolean(MMKV mmkv, String key, boolean value) {
        mmkv.encode(key, value);
    }
}
