/*
 * Funnels HTTP work through one process-wide Volley queue built on an OkHttpStack over a fresh
 * OkHttpClient. Callers pass an HttpRequest, which is wrapped in one of two ways: as a
 * CallbackRequest for listener delivery, or as a FutureRequest for a blocking read. Either wrapper
 * goes through add(), which attaches an optional tag so that cancel() can later drop every request
 * sharing that tag.
 */
package app.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.velviria.base.http.HttpRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import request.CallbackRequest;
import request.FutureRequest;
import stack.OkHttpStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;

/**
 * 网络请求工具类
 */
public class HttpManager {
    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile HttpManager instance;

    /**
     * A zero-length array used only as the lock object for lazy creation.
     */
    private static final int[] LOCK = new int[0];

    private final Context context;
    private Handler handler;
    private final RequestQueue queue;

    private HttpManager(Context context) {
        // Holds the application context, so the Activity passed on first use is not retained.
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        queue = Volley.newRequestQueue(this.context, new OkHttpStack(new OkHttpClient()));
    }

    /**
     * get the single instance of HttpManager
     */
    public static HttpManager getInstance(Context context) {
        // Only the first call's context is used; later contexts are ignored once the instance
        // exists.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HttpManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null tag leaves whatever tag the request already had.
     */
    public void add(Request request, Object tag) {
        if (tag != null) {
            request.setTag(tag);
        }
        queue.add(request);
    }

    /**
     * Volley cancels every queued request whose tag is this same object, so pass the tag that was
     * given to add.
     */
    public void cancel(Object request) {
        queue.cancelAll(request);
    }

    /**
     * Returns the queued request so the caller can cancel it on its own.
     */
    public Request sendAsyncWithListener(HttpRequest request, ResponseListener<String> listener, Object tag) {
        CallbackRequest r = new CallbackRequest(request, listener);
        add(r, tag);
        return r;
    }

    /**
     * Http Request with callback{@link ResponseListener}
     *
     * @param request  ,include url,method,params etc.
     * @param listener the http result callback {@link ResponseListener}
     */
    public void sendAsync(HttpRequest request, ResponseListener<String> listener) {
        add(new CallbackRequest(request, listener), null);
    }

    /**
     * Sends the request and waits for the result up to the request's timeout.
     *
     * @param request {@link HttpRequest}
     * @return response {@link String}
     */
    public String sendSync(HttpRequest request, Object tag) {
        RequestFuture<String> future = RequestFuture.newFuture();
        // The timeout is read as milliseconds; for example, 10000 blocks this thread for up to 10
        // s.
        int mills = request.getConfig().getTimeout();
        FutureRequest r = new FutureRequest(request, future);
        add(r, tag);
        try {
            return future.get(mills, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // A timeout, an interruption or a failed request all land here: the request is
            // cancelled so it does not run on, the interrupt flag is restored, and null is
            // returned.
            r.cancel();
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }
        return null;
    }

}
