package request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.velviria.base.http.HttpRequest;

import java.nio.charset.Charset;
import java.util.Map;

import app.http.HttpResponse;
import app.http.ResponseListener;
import error.HttpError;

/**
 * A Volley request for HttpManager.sendAsync: reports to a ResponseListener (onResponse with the
 * raw answer, then onSuccess with the text, or onError; onFinish last).
 */
public class CallbackRequest extends Request<String> {
    private final HttpRequest request;
    private final ResponseListener<String> listener;
    private NetworkResponse networkResponse;

    public CallbackRequest(HttpRequest request, final ResponseListener<String> listener) {
        super(request.getMethod(), request.getUrlWithParams(), error -> {
            if (listener != null) {
                int code = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                listener.onError(new HttpError(code, String.valueOf(error.getMessage()), error));
                listener.onFinish();
            }
        });
        this.request = request;
        this.listener = listener;
        HttpRequest.Config config = request.getConfig();
        setRetryPolicy(new DefaultRetryPolicy(config.getTimeout(), config.getRetries(), config.getBackoff()));
    }

    @Override
    protected Map<String, String> getParams() {
        return request.getParams();
    }

    @Override
    public Map<String, String> getHeaders() {
        return request.getHeaders();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        networkResponse = response;
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener == null) return;
        NetworkResponse r = networkResponse;
        if (r != null) {
            listener.onResponse(new HttpResponse(r.statusCode, r.data, r.headers, r.notModified, r.networkTimeMs));
        }
        listener.onSuccess(response);
        listener.onFinish();
    }
}
