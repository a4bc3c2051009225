/*
 * Callbacks a request reports to: the typed result, the raw response, an error, and finish.
 */
package app.http;

import error.HttpError;

public interface ResponseListener<T> {
    public void onSuccess(T response);

    public void onResponse(HttpResponse response);

    public void onError(HttpError error);

    public void onFinish();
}
