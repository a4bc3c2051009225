/*
 * Runs Volley requests on okhttp3. Each call copies the shared client with the request's timeout,
 * sends the URL through MMCHostManage.mapToServer, and copies the headers and body. It then
 * executes synchronously and turns the okhttp response into Volley's HttpResponse, with the
 * headers and a streamed body.
 */
package stack;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.lzy.okgo.utils.MMCHostManage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley's network layer on okhttp3, for HttpManager. Like every request of the app, it is sent
 * to this machine's server (MMCHostManage), with the original host in X-Original-Host.
 */
public class OkHttpStack extends BaseHttpStack {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The one Volley timeout, taken from its retry policy, is used for connect, read and write
        // alike. newBuilder shares the client's connection pool and changes only these values.
        int timeout = request.getTimeoutMs();
        OkHttpClient call = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse.
        HttpUrl target = HttpUrl.get(request.getUrl());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(MMCHostManage.getInstance().mapToServer(target))
                .header(MMCHostManage.ORIGINAL_HOST_HEADER, target.host());
        // Request headers go first and additionalHeaders after. header() replaces any value
        // already set, so on a duplicate name the additional value wins, and either map can
        // replace the original-host header.
        for (Map.Entry<String, String> e : request.getHeaders().entrySet()) builder.header(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : additionalHeaders.entrySet()) builder.header(e.getKey(), e.getValue());
        byte[] body = request.getBody();
        RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
        switch (request.getMethod()) {
            case Request.Method.POST:
                // okhttp requires a body for POST, PUT and PATCH, so when Volley gives none an
                // empty body with no content type is sent.
                builder.post(requestBody == null ? RequestBody.create(new byte[0], null) : requestBody);
                break;
            case Request.Method.PUT:
                builder.put(requestBody == null ? RequestBody.create(new byte[0], null) : requestBody);
                break;
            case Request.Method.PATCH:
                builder.patch(requestBody == null ? RequestBody.create(new byte[0], null) : requestBody);
                break;
            case Request.Method.DELETE:
                // DELETE goes with or without a body.
                builder.delete(requestBody);
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            default:
                builder.get();
        }
        Response response = call.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody rb = response.body();
        if (rb == null) return new HttpResponse(response.code(), headers);
        // contentLength is -1 when the length is unknown; the body is handed over as an open
        // stream, not read here.
        return new HttpResponse(response.code(), headers, (int) rb.contentLength(), rb.byteStream());
    }
}
