/*
 * Resolves the analytics SDK's configuration strings and wraps MobclickAgent calls for custom
 * events and page tracking. Each getter tries app.properties, then manifest meta-data, then the
 * literal "UNKNOWN". initUmeng passes the resolved key, channel and message secret to
 * UMConfigure.init. initErrorReporting points LogUtil's error log at a directory named after the
 * app key and, outside debug builds, schedules uploadCrashLogs on a background pool.
 * uploadCrashLogs sends each log file through MobclickAgent.reportError and then deletes it.
 */
package mmc.config;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;

import oms.mmc.util.AppMetaData;
import oms.mmc.util.LogUtil;
import oms.mmc.util.FileUtils;
import oms.mmc.util.PathConfig;
import oms.mmc.widget.DebugToast;

/**
 * 初始化各种分析包
 */
public class AnalyticsHelper {

    /**
     * When true, trackEvent and trackEventWithLabel also echo the event text in a DebugToast.
     */
    private static boolean debugEnabled = false;

    /**
     * TextUtils.isEmpty treats null and "" alike, so the lookup falls through app.properties and
     * then manifest meta-data before ending at "UNKNOWN". The result is never null or empty.
     * Example: no property and meta-data "xiaomi" gives "xiaomi", after one warning.
     */
    public static String getMarketId(Context context) {
        String marketId = AppMetaData.getProperty(context, "MARKET_ID");
        if (TextUtils.isEmpty(marketId)) {
            LogUtil.warn("MMC SDK 提醒", "请在app.properties里面配置设备相关的信息");
            marketId = AppMetaData.getMetaData(context, "MARKET_ID");
        }


        if (TextUtils.isEmpty(marketId)) {
            LogUtil.warn("MMC SDK 提醒", "请在manifest里面配置设备相关的信息");
            marketId = "UNKNOWN";
        }
        return marketId;
    }

    /**
     * Same fallback chain as getMarketId. A missing key comes back as "UNKNOWN" rather than null
     * or empty, and initUmeng and initErrorReporting receive that string as the key.
     */
    public static String getUmengAppKey(Context context) {
        String appKey = AppMetaData.getProperty(context, "UMENG_APPKEY");
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.warn("MMC SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            appKey = AppMetaData.getMetaData(context, "UMENG_APPKEY");
        }
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.warn("MMC SDK 提醒", "请在manifest里面配置友盟相关的信息");
            appKey = "UNKNOWN";
        }
        return appKey;
    }

    /**
     * Same fallback chain, ending in "UNKNOWN", so initUmeng always receives a non-empty channel.
     */
    public static String getUmengChannel(Context context) {
        String channel = AppMetaData.getProperty(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            LogUtil.warn("MMC SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            channel = AppMetaData.getMetaData(context, "UMENG_CHANNEL");
        }
        if (TextUtils.isEmpty(channel)) {
            LogUtil.warn("MMC SDK 提醒", "请在manifest里面配置友盟相关的信息");
            channel = "UNKNOWN";
        }
        return channel;
    }

    /**
     * Same fallback chain. The secret is handed to UMConfigure.init even when it is "UNKNOWN".
     */
    public static String getUmengMessageSecret(Context context) {
        String umengMessageSecret = AppMetaData.getProperty(context, "UMENG_MESSAGE_SECRET");
        if (TextUtils.isEmpty(umengMessageSecret)) {
            LogUtil.warn("MMC SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            umengMessageSecret = AppMetaData.getMetaData(context, "UMENG_MESSAGE_SECRET");
        }
        if (TextUtils.isEmpty(umengMessageSecret)) {
            LogUtil.warn("MMC SDK 提醒", "请在manifest里面配置友盟相关的信息");
            umengMessageSecret = "UNKNOWN";
        }
        return umengMessageSecret;
    }



    /**
     * 记录应用内的自定义事件
     *
     * @param context 上下文
     * @param eventId 事件Id
     */
    public static void trackEvent(Context context, String eventId) {
        // The event is always recorded; the toast is only a debug echo of the id.
        MobclickAgent.onEvent(context, eventId);
        if (debugEnabled) {
            DebugToast.getInstance().show(context, eventId);
        }
    }

    /**
     * 记录应用内的自定义事件
     *
     * @param context 上下文
     * @param eventId 事件Id
     */
    public static void trackEventWithLabel(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
        if (debugEnabled) {
            // The toast joins id and label with a comma, for example "share,wechat".
            DebugToast.getInstance().show(context, eventId + "," + label);
        }
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void prepareAnalytics(Context context) {
    }

    public static void prepareMessaging(Context context) {
    }

    /**
     * Works on the application context, which is also what the background upload receives.
     */
    public static void initErrorReporting(Context context) {
        Context appContext = context.getApplicationContext();
        // Without external storage, error logging is switched off and no directory or upload is
        // set up.
        if (!FileUtils.isExternalStorageAvailable()) {
            LogUtil.setErrorLogEnabled(false);
            return;
        }
        // 初始化路径报告错误
        final String appKey = getUmengAppKey(appContext);
        if (FileUtils.isEmpty(appKey)) return;
        LogUtil.setErrorLogEnabled(true);
        // The log directory is PathConfig.rootDir plus the app key, e.g. key "abc123" gives
        // rootDir/abc123. mkdirs also creates any missing parents.
        File errorLogFile = new File(PathConfig.rootDir, appKey);
        if (!errorLogFile.exists()) {
            errorLogFile.mkdirs();
        }
        // Checked again because mkdirs can fail; in that case no log path is set and no upload is
        // scheduled.
        if (!errorLogFile.exists()) return;
        LogUtil.setErrorLogPath(errorLogFile.getAbsolutePath());
        // 非Debug才开始上传log
        if (LogUtil.debug) {
            return;
        }
        // The upload runs on AsyncTask's shared pool so file reads and reporting stay off the
        // caller's thread. Any exception thrown while scheduling, such as a rejection, is
        // swallowed.
        try {
            // 上传错误信息
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    uploadCrashLogs(appContext);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 初始化友盟
     *
     * @param context 上下文
     */
    public static void initUmeng(Context context) {
        String appKey = getUmengAppKey(context);
        String channel = getUmengChannel(context);
        String umengMessageSecret = getUmengMessageSecret(context);
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(channel)) {
            throw new NullPointerException("友盟id或渠道为空，请检查app.properties文件是否添加");
        }

        // Message secret is passed as-is; page collection mode is set only after init has run.
        UMConfigure.init(context, appKey, channel, 1, umengMessageSecret);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void setLogEnabled(boolean debug) {
        UMConfigure.setLogEnabled(debug);
    }

    /**
     * Signals app start to the PushAgent singleton for this context.
     */
    private static void startPush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.onAppStart();
    }

    public static void initPushIfAvailable(final Context context) {
        try {
            // Passing false for initialization only tests whether the class can be loaded, without
            // running its static setup. When the class is absent, startPush is never called, so
            // PushAgent is never touched.
            Class.forName("com.umeng.message.PushAgent", false, context.getClassLoader());
            startPush(context);
        } catch (ClassNotFoundException e) {
            // push SDK not present, ignore silently
        }
    }


    /**
     * 上传错误的信息
     */
    public static void uploadCrashLogs(final Context context) {
        String path = LogUtil.getErrorLogPath();
        final File file = new File(path);
        if (!file.exists()) {
            return;
        }

        // listFiles returns null when the path is not a directory or cannot be read. Both null and
        // an empty listing end the upload early.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        // Device info is computed once and prefixed, followed by a newline, to every file's
        // report.
        String deviceInfo = LogUtil.getDeviceInfo(context);
        for (int i = 0; i < files.length; i++) {
            StringBuilder errorInfo = new StringBuilder();
            errorInfo.append(deviceInfo).append("\n");
            try {
                errorInfo.append(FileUtils.readFile(files[i]));
            } catch (IOException e) {
                // A file that cannot be read is skipped and left in place, so it is tried again on
                // the next upload.
                continue;
            }
            // One report per file; the file is deleted after sending. The delete result is not
            // checked, so a file that cannot be deleted is sent again next time.
            MobclickAgent.reportError(context, errorInfo.toString());
            files[i].delete();
        }
    }
}
