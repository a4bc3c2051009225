package callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Callback receiving the body as text (imported as callback., callbacks., httpcallback. and network.StringCallback). */
public abstract class StringCallback extends BaseCallback<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
