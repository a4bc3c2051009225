/*
 * Supplies empty onResponse, onError and onFinish, so subclasses need to implement only onSuccess.
 */
package app.http;

import error.HttpError;

public abstract class ResponseAdapter<T> implements ResponseListener<T> {
    @Override
    public void onResponse(HttpResponse response) {

    }

    @Override
    public void onError(HttpError error) {

    }

    @Override
    public void onFinish() {

    }
}
