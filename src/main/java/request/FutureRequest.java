package request;

import com.android.volley.toolbox.RequestFuture;
import com.velviria.base.http.HttpRequest;

/** A Volley request for HttpManager.sendSync: its answer text (or error) completes the future. */
public class FutureRequest extends TextRequest {
    private final RequestFuture<String> future;

    public FutureRequest(HttpRequest request, RequestFuture<String> future) {
        super(request, future);
        this.future = future;
        future.setRequest(this);
    }

    @Override
    protected void deliverResponse(String response) {
        future.onResponse(response);
    }
}
