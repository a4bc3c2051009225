package http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;

/**
 * The app's entry to HTTP (imported as http., j3., net. and network.HttpRequests): makes OkGo
 * requests and keeps the params/headers every request carries (app id and name, set at start by
 * initParamsInfo / initHeaderInfo). The factories return the raw request type so callers may
 * chain without naming the body type; they pick it with their callback or converter.
 */
@SuppressWarnings("rawtypes")
public class HttpRequests {
    private static final HttpRequests INSTANCE = new HttpRequests();

    public static HttpRequests getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return OkGo.get(url);
    }

    public static PostRequest post(String url) {
        return OkGo.post(url);
    }

    public static PostRequest postRequest(String url) {
        return OkGo.post(url);
    }

    public static PutRequest put(String url) {
        return OkGo.put(url);
    }

    public static DeleteRequest delete(String url) {
        return OkGo.delete(url);
    }

    public static HeadRequest head(String url) {
        return OkGo.head(url);
    }

    public static OptionsRequest options(String url) {
        return OkGo.options(url);
    }

    public static PatchRequest patch(String url) {
        return OkGo.patch(url);
    }

    public static TraceRequest trace(String url) {
        return OkGo.trace(url);
    }

    /** Params sent with every request. */
    public HttpParams getCommonParams() {
        return OkGo.getInstance().getCommonParams();
    }

    public HttpParams getParams() {
        return OkGo.getInstance().getCommonParams();
    }

    /** Headers sent with every request. */
    public HttpHeaders getHeaders() {
        return OkGo.getInstance().getCommonHeaders();
    }

    public void initHeaderInfo(String appName, String appId) {
        getHeaders().put("mmc-appname", appName);
        getHeaders().put("mmc-appid", appId);
    }

    public void initParamsInfo(String appName, String appId) {
        getParams().put("mmc_appname", appName);
        getParams().put("mmc_appid", appId);
    }

    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
