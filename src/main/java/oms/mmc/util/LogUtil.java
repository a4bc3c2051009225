package oms.mmc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

/**
 * Debug flag and logging. The flag is read under several names (debug, isDebug, isLog, DEBUG,
 * debugMode); setDebug sets them all. Messages are written to logcat only while the flag is on;
 * warnings and exceptions always are.
 */
public final class LogUtil {
    private static final String DEFAULT_TAG = "MMC";

    public static boolean debug = false;
    public static boolean isDebug = false;
    public static boolean isLog = false;
    public static boolean DEBUG = false;
    public static boolean debugMode = false;

    private static boolean errorLogEnabled = false;
    private static String errorLogPath = null;

    private LogUtil() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
        isDebug = enabled;
        isLog = enabled;
        DEBUG = enabled;
        debugMode = enabled;
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logException(String msg, Throwable throwable) {
        Log.e(DEFAULT_TAG, String.valueOf(msg), throwable);
    }

    public static void setErrorLogEnabled(boolean enabled) {
        errorLogEnabled = enabled;
    }

    public static void setErrorLogPath(String path) {
        errorLogPath = path;
    }

    /** The directory error logs are kept in; "" when none was set. */
    public static String getErrorLogPath() {
        return errorLogPath == null ? "" : errorLogPath;
    }

    /** App version and device model / system, one item per line, to head an error report. */
    public static String getDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("versionName=").append(info.versionName).append('\n');
            sb.append("versionCode=").append(info.versionCode).append('\n');
        } catch (Exception e) {
            // no package info: the version lines are left out
        }
        sb.append("brand=").append(Build.BRAND).append('\n');
        sb.append("model=").append(Build.MODEL).append('\n');
        sb.append("sdk=").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("release=").append(Build.VERSION.RELEASE);
        return sb.toString();
    }
}
