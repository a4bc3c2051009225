/*
 * Immutable holder for one HTTP response's status, body bytes, headers, not-modified flag and
 * timing. Its helpers pick the body's charset from the Content-Type header so toString can print a
 * readable body.
 */
package app.http;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class HttpResponse {
    /**
     * The HTTP status code.
     */
    public final int statusCode;

    /**
     * Raw data from this response.
     */
    public final byte[] data;

    /**
     * Response headers.
     */
    public final Map<String, String> headers;

    /**
     * True if the server reported the content as not modified.
     */
    public final boolean notModified;

    /**
     * Network roundtrip time in milliseconds.
     */
    public final long networkTimeMs;

    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers,
            boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /**
     * Falls back to the platform default charset when the header names a charset that Java does
     * not support.
     */
    private String decodeBody(byte[] data) {
        try {
            return new String(data, getCharset(headers));
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    /**
     * Renders, for example, {Content-Type -> text/html; } with a separator after every entry,
     * including the last one.
     */
    private String headersToString(Map<String, String> headers) {
        StringBuilder result = new StringBuilder();
        result.append("{");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            result.append(entry.getKey());
            result.append(" -> ");
            result.append(entry.getValue());
            result.append("; ");
        }
        result.append("}");
        return result.toString();
    }

    /**
     * UTF-8 is the default when no charset parameter is present.
     */
    public static String getCharset(Map<String, String> headers) {
        return parseCharset(headers, "UTF-8");
    }

    /**
     * Returns the charset specified in the Content-Type of this header,
     * or the defaultCharset if none can be found.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        // The lookup uses the exact key Content-Type, so a map that holds content-type misses and
        // yields the default.
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Index 0 is the media type and is skipped. For example, "text/html; charset=GBK"
            // gives "GBK", while "Charset=GBK" or a value containing another = is ignored.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return defaultCharset;
    }

    @Override
    public String toString() {
        // Decodes the whole body into the string, so large bodies produce long output.
        return "HttpResponse{" +
                "statusCode=" + statusCode +
                ", notModified=" + notModified +
                ", networkTimeMs=" + networkTimeMs +
                ", headers=" + headersToString(headers) +
                ", data=" + decodeBody(data) +
                '}';
    }
}
