/*
 * Merges the global defaults with its own settings and then runs the request. run checks the
 * in-memory cache according to the cache mode, calls the network with retries, and falls back to
 * the stored copy when the call fails. Unlike the public OkGo, which saves the converted object to
 * its database, this stub keeps only raw bodies in memory for the life of the process and converts
 * them again on every cache hit.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.MMCHostManage;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import netmodel.HttpResponse;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the OkGo fork's com.lzy.okgo.request.base.Request: a request being built (url,
 * params, headers, cache mode, client, converter) and run through okhttp3, synchronously with
 * adapt().execute() or in the background with execute(callback), whose methods then run on the
 * main thread. Every url is sent to this machine's stand-in server (see MMCHostManage).
 * R is the concrete request type, so the builder methods chain.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected long cacheTime = -1;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected OkHttpClient client;
    protected Converter<T> converter;

    protected Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
        params.put(OkGo.getInstance().getCommonParams());
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public abstract HttpMethod getMethod();

    /** Builds the okhttp body for verbs that carry one; null for the others. */
    protected abstract RequestBody generateRequestBody();

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Milliseconds an entry stays fresh; -1 means it never expires. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) this.params.put(e.getKey(), e.getValue(), isReplace);
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** The url with the query parameters, as sent for GET-like verbs. */
    protected HttpUrl urlWithParams() {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) builder.addQueryParameter(e.getKey(), v);
        }
        return builder.build();
    }

    /** The url actually sent: with the query parameters unless a body carries them. */
    protected HttpUrl sendUrl() {
        return urlWithParams();
    }

    protected okhttp3.Request generateOkRequest() throws IOException {
        RequestBody body = generateRequestBody();
        HttpUrl target = sendUrl();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        builder.header(MMCHostManage.ORIGINAL_HOST_HEADER, target.host());
        builder.url(MMCHostManage.getInstance().mapToServer(target));
        builder.method(getMethod().toString(), body);
        if (tag != null) builder.tag(tag);
        return builder.build();
    }

    private String effectiveCacheKey() {
        if (cacheKey != null) return cacheKey;
        return urlWithParams().toString();
    }

    public Call<T> adapt() {
        return new Call<>(this);
    }

    /** Runs the request in the background; the callback's methods run on the main thread. */
    public void execute(final Callback<?> callback) {
        final Callback<T> cb = (Callback<T>) callback;
        OkGo.getInstance().runOnMain(() -> cb.onStart(this));
        OkGo.getInstance().runInBackground(() -> {
            final HttpResponse<T> response = run(cb);
            OkGo.getInstance().runOnMain(() -> {
                if (!response.isSuccessful()) {
                    cb.onError(response);
                } else if (response.isFromCache()) {
                    cb.onCacheSuccess(response);
                } else {
                    cb.onSuccess(response);
                }
                cb.onFinish();
            });
        });
    }

    public HttpResponse<T> executeSync() {
        return run(converter);
    }

    private HttpResponse<T> run(Converter<T> conv) {
        String key = effectiveCacheKey();
        CacheStore.Entry entry = cacheMode == CacheMode.NO_CACHE ? null : CacheStore.get(key);
        if (entry != null && !entry.isExpired(cacheTime)
                && (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST || cacheMode == CacheMode.LING_JI_CACHE)) {
            HttpResponse<T> cached = fromCache(entry, conv);
            if (cached != null) return cached;
        }
        HttpResponse<T> network = runNetwork(conv, key);
        if (!network.isSuccessful() && entry != null
                && (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE || cacheMode == CacheMode.LING_JI_CACHE)) {
            HttpResponse<T> cached = fromCache(entry, conv);
            if (cached != null) return cached;
        }
        return network;
    }

    private HttpResponse<T> fromCache(CacheStore.Entry entry, Converter<T> conv) {
        try {
            okhttp3.Request request = new okhttp3.Request.Builder().url(urlWithParams()).build();
            Response response = new Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create(entry.body, entry.contentType == null ? null : MediaType.parse(entry.contentType)))
                    .build();
            T body = conv == null ? null : conv.convertResponse(response);
            return HttpResponse.success(true, body, null, response);
        } catch (Throwable e) {
            return null;
        }
    }

    private HttpResponse<T> runNetwork(Converter<T> conv, String key) {
        OkHttpClient okClient = client != null ? client : OkGo.getInstance().getOkHttpClient();
        okhttp3.Call call = null;
        Response raw = null;
        Throwable failure = null;
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                call = okClient.newCall(generateOkRequest());
                try (Response response = call.execute()) {
                    ResponseBody rb = response.body();
                    byte[] bytes = rb == null ? new byte[0] : rb.bytes();
                    MediaType type = rb == null ? null : rb.contentType();
                    raw = response.newBuilder().body(ResponseBody.create(bytes, type)).build();
                    if (!response.isSuccessful()) {
                        // Every non-2xx status is an error here, returned before conversion, while
                        // the public OkGo treats only 404 and codes of 500 and up this way and
                        // passes other statuses to the converter.
                        return HttpResponse.error(false, call, raw, new HttpException(response.code(), response.message()));
                    }
                    Response forConvert = response.newBuilder().body(ResponseBody.create(bytes, type)).build();
                    T body = conv == null ? null : conv.convertResponse(forConvert);
                    if (cacheMode != CacheMode.NO_CACHE) {
                        CacheStore.put(key, bytes, type == null ? null : type.toString());
                    }
                    return HttpResponse.success(false, body, call, raw);
                }
            } catch (IOException e) {
                failure = e;
                if (call != null && call.isCanceled()) break;
            } catch (Throwable e) {
                return HttpResponse.error(false, call, raw, e);
            }
        }
        return HttpResponse.error(false, call, raw, failure);
    }
}
