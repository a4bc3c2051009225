package request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.RequestFuture;
import com.velviria.base.http.HttpRequest;

import java.nio.charset.Charset;
import java.util.Map;

/** A Volley request for HttpManager.sendSync: its answer text (or error) completes the future. */
public class FutureRequest extends Request<String> {
    private final HttpRequest request;
    private final RequestFuture<String> future;

    public FutureRequest(HttpRequest request, RequestFuture<String> future) {
        super(request.getMethod(), request.getUrlWithParams(), future);
        this.request = request;
        this.future = future;
        future.setRequest(this);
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
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        future.onResponse(response);
    }
}
