package request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.velviria.base.http.HttpRequest;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * The part HttpManager's Volley requests share: method, address, params, headers and retry policy come from
 * the HttpRequest; the answer is its text, and the last raw answer is kept in networkResponse.
 */
abstract class TextRequest extends Request<String> {
    private final HttpRequest request;
    protected NetworkResponse networkResponse;

    TextRequest(HttpRequest request, Response.ErrorListener errorListener) {
        super(request.getMethod(), request.getUrlWithParams(), errorListener);
        this.request = request;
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
}
