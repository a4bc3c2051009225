/*
 * Describes one HTTP call for the Volley path as values fixed at build time. Callers fill a
 * Builder and then call build(); the Builder starts as GET with empty params and headers, a 10000
 * ms timeout, 1 retry and a 1.0 backoff. The request takes the builder's own maps rather than
 * copies, so later addParam or addHeader calls on the same builder also change requests it has
 * already built. getUrlWithParams puts params into the query only for GET and DELETE.
 */
package com.velviria.base.http;

import com.android.volley.Request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the Volley path (HttpManager): url, method (Volley's Request.Method), params,
 * headers and its timeout/retry config, made with HttpRequest.Builder.
 */
public class HttpRequest {
    private final String url;
    private final int method;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final Config config;

    /**
     * The constructor is package-private, so code outside this package can read these retry values
     * but cannot create a Config.
     */
    public static class Config {
        private final int timeout;
        private final int retries;
        private final float backoff;

        Config(int timeout, int retries, float backoff) {
            this.timeout = timeout;
            this.retries = retries;
            this.backoff = backoff;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getRetries() {
            return retries;
        }

        public float getBackoff() {
            return backoff;
        }
    }

    public static class Builder {
        private final String url;
        private int method = Request.Method.GET;
        /**
         * Insertion order is kept, so params reach the query in the order they were added; a
         * repeated key replaces its value but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private int timeout = 10000;
        private int retries = 1;
        private float backoff = 1.0f;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
            timeout = timeoutMs;
            retries = maxRetries;
            backoff = backoffMultiplier;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }

    private HttpRequest(Builder b) {
        url = b.url;
        method = b.method;
        params = b.params;
        headers = b.headers;
        config = new Config(b.timeout, b.retries, b.backoff);
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Config getConfig() {
        return config;
    }

    /** The url with the params in its query, for methods without a body. */
    public String getUrlWithParams() {
        // With no params, or for any method other than GET and DELETE, such as POST or PUT, the
        // plain url comes back unchanged.
        if (params.isEmpty() || (method != Request.Method.GET && method != Request.Method.DELETE)) return url;
        // A url that already holds "?" gets "&" instead, and each key and value is encoded with
        // Uri.encode, so "/list" with page=2 and q="a b" gives "/list?page=2&q=a%20b".
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!first) sb.append('&');
            first = false;
            sb.append(android.net.Uri.encode(e.getKey())).append('=').append(android.net.Uri.encode(e.getValue()));
        }
        return sb.toString();
    }
}
