/*
 * Routes a TextRequest's outcome to a ResponseListener. Failures go through the error lambda
 * handed to the superclass, and answers through deliverResponse. Both paths end in onFinish, and a
 * null listener silences both.
 */
package request;

import com.android.volley.NetworkResponse;
import com.velviria.base.http.HttpRequest;

import app.http.HttpResponse;
import app.http.ResponseListener;
import error.HttpError;

/**
 * A Volley request for HttpManager.sendAsync: reports to a ResponseListener (onResponse with the
 * raw answer, then onSuccess with the text, or onError; onFinish last).
 */
public class CallbackRequest extends TextRequest {
    private final ResponseListener<String> listener;

    public CallbackRequest(HttpRequest request, final ResponseListener<String> listener) {
        super(request, error -> {
            if (listener != null) {
                // When the Volley error carries no network answer the code is -1; otherwise it is
                // the HTTP status.
                int code = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                listener.onError(new HttpError(code, String.valueOf(error.getMessage()), error));
                listener.onFinish();
            }
        });
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener == null) return;
        NetworkResponse r = networkResponse;
        // networkResponse is inherited from the superclass; when it is null, onResponse is skipped
        // but onSuccess still runs.
        if (r != null) {
            listener.onResponse(new HttpResponse(r.statusCode, r.data, r.headers, r.notModified, r.networkTimeMs));
        }
        listener.onSuccess(response);
        listener.onFinish();
    }
}
