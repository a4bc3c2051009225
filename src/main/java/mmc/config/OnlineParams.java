/*
 * Singleton that fetches a JSON object of remote parameters for an app id and stores the raw body
 * under the storage key "onlineData". getParam answers lookups from that stored copy. fetchParams
 * must run first with a non-empty id: it stores the id and answers from storage once a fetch has
 * loaded. Otherwise it starts fetchOnlineParams, unless a request is already running.
 * fetchOnlineParams either serves stored data in cache-only mode or sends a retried, cached GET.
 * Its success path replaces the stored body and sets loaded.
 */
package mmc.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import callback.StringCallback;

import okhttp3.OkHttpClient;

import oms.mmc.util.StorageUtil;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpRequests;
import monitor.RequestLogger;
import ssl.SslHelper;
import netmodel.HttpResponse;

/**
 * 在线参数
 */
public class OnlineParams {
    /**
     * Used both as the log tag and as the prefix of every log message; getTag exposes it.
     */
    private final static String TAG = "a";
    private boolean debug = false;
    private boolean sandbox = false;
    private String appId = "";

    private String mmcAppId = "";


    private static volatile OnlineParams instance;
    /**
     * Two hours in milliseconds: 2*60*60*1000 = 7,200,000. It is applied as the HTTP cache
     * lifetime when the request is built.
     */
    private long cacheTime = 2 * 60 * 60 * 1000;
    /**
     * Set in fetchParams and cleared in onFinish or on the cache-only early return. While it is
     * true, another fetchParams call returns at once and its callback is not invoked.
     */
    private volatile boolean requesting = false;

    /**
     * Set by the cache-only path and by onSuccess, which cache hits also reach. Once true,
     * fetchParams answers from storage and never requests again in this process.
     */
    private boolean loaded = false;
    protected volatile LinkedList<Object> callbackQueue = new LinkedList<>();

    private final ArrayList<Object> listeners = new ArrayList<>();

    private OnlineParams() {
    }

    /**
     * Returns "" when nothing has been stored yet.
     */
    private String loadStoredData(){
        return StorageUtil.getString("onlineData", "");
    }

    private void fetchOnlineParams(final ParamsCallback callback) {
        // Cache-only mode short-circuits only when a non-empty body is stored; with nothing stored
        // it still goes to the network.
        if (isOnlyUseCache()){
            String cache = loadStoredData();
            if (!TextUtils.isEmpty(cache)){
                if (debug) Log.i(TAG, TAG + " ===> 不请求在线参数，使用旧的在参缓存回调");
                loaded = true;
                if (callback != null){
                    callback.onResult(cache);
                }
                // Cleared here because this path never reaches the StringCallback's onFinish.
                requesting = false;
                return;
            }
        }
        // The sandbox flag picks the host, and appId is concatenated into the query string as is.
        String url = (sandbox ? "http://sandbox-generalapi.fxz365.com" : "https://generalapi.fxz365.com") +
                "/v2/app/parameter?appid=" + appId;

        // The URL is recorded in RequestLogger only in debug builds or sandbox mode.
        if (LogUtil.debug || sandbox) RequestLogger.getInstance().record(url);
        GetRequest<String> request = HttpRequests.get(url);
        request = request.client(createHttpClient());
        request = request.retryCount(3);
        // A cached response under the cache key, still within cacheTime, is returned without a
        // network call. The key is the URL alone, so the mmc_appid parameter added below does not
        // separate cache entries.
        request = request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        request = request.cacheTime(cacheTime);
        request = request.cacheKey(url);

        if (!TextUtils.isEmpty(mmcAppId)) request = request.params("mmc_appid", mmcAppId);

        request.execute(new StringCallback() {

            @Override
            public void onCacheSuccess(HttpResponse<String> response) {
                if (debug)
                    Log.i(TAG, TAG + " ===> 获取在线参数请求缓存");
                // A cache hit is routed through onSuccess, so it also rewrites storage and sets
                // loaded.
                onSuccess(response);
            }

            @Override
            public void onError(HttpResponse<String> response) {
                // The callback receives whatever is stored, possibly "". loaded stays false, so a
                // later fetchParams tries the network again.
                if (debug)
                    Log.i(TAG, TAG + " ===> 在线参数请求失败，使用旧的在参缓存回调");
                if (callback != null){
                    callback.onResult(loadStoredData());
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so a later fetchParams can start a new
                // request.
                requesting = false;
                doCallback();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                // Clearing before writing leaves storage holding only the latest body.
                clearStoredData();

                String data = response.body();
                if (debug)
                    Log.i(TAG, TAG + " ===> 在线参数请求成功，" + data);
                StorageUtil.putString("onlineData", data);
                loaded = true;
                if (callback != null){
                    callback.onResult(data);
                }
            }
        });
    }

    /**
     * Double-checked locking; the volatile instance field keeps a half-built object from being
     * seen.
     */
    public static OnlineParams getInstance() {
        if (instance == null) {
            synchronized (OnlineParams.class) {
                if (instance == null) {
                    instance = new OnlineParams();
                }
            }
        }
        return instance;
    }

    @NonNull
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("MMCHttp");
        if (debug) {
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
        } else {
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        }
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(3000, TimeUnit.MILLISECONDS);
        SslHelper.SslConfig sslConfig = SslHelper.getSslConfig();
        builder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager);
        builder.hostnameVerifier(SslHelper.hostnameVerifier);
        return builder.build();
    }


    @Deprecated
    public interface LegacyListener {

    }

    public interface ParamsCallback {
        void onResult(String params);
    }

    private void clearStoredData(){
        StorageUtil.remove("onlineData");
    }

    @Deprecated
    synchronized public String getCachedParam(Context context, String key, String defValue) {
        return getParam(key, defValue);
    }

    /**
     * Throws unless an app id has been set, although the lookup itself only parses the stored body
     * on each call. Example: stored {"ad":"1"} gives "1" for getParam("ad","0") and "0" for
     * getParam("x","0"). An unparsable body is caught and also yields defValue.
     */
    synchronized public String getParam(String key, String defValue) {

        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        String param = defValue;
        String data = loadStoredData();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);

                if (object.has(key)) {
                    param = object.getString(key);
                }

                if (debug) Log.i(TAG, TAG + " ===> 缓存模式，跳过网络请求，回调参数");

            } catch (JSONException e) {
                e.printStackTrace();
                if (debug) Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
            }
        }else {
            if (debug) Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
        }
        return param;
    }

    /**
     * 只使用缓存在线参数，不请求在线参数
     */
    public boolean isOnlyUseCache(){
        // Read from StorageUtil on every call and false when never written.
        return StorageUtil.getBoolean("onlyUseCache", false);
    }


    synchronized public void fetchParams(String appId, ParamsCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        // The id is stored before the loaded check, so once loaded, a call with a different id
        // gets the same stored body.
        setAppId(appId);

        if (loaded) {
            if (debug) Log.i(TAG, TAG + " ===> 已存在在参缓存，直接回调");
            if (callback != null) {
                callback.onResult(loadStoredData());
            }
            return;
        }

        // The check and set happen under the method's lock, so only one fetch starts at a time.
        if (requesting) {
            if (debug) Log.i(TAG, TAG + " ===> 已经启动请求在参，该请求已插入队列，等待请求完成后回调");
            return;
        } else {
            requesting = true;
        }

        if (debug) Log.i(TAG, TAG + " ===> 开始请求在参");
        fetchOnlineParams(callback);
    }

    private void doCallback() {

    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Only affects requests built after this call, because cacheTime is read when the request is
     * created.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * Switches the host, enables URL recording, and changes the cache key, since the key is the
     * URL.
     */
    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public static String getTag() {
        return TAG;
    }
}
