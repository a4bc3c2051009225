package netcallback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import callback.BaseCallback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback whose T is the "data" member of the server's {code, msg, data} answer (a body without
 * that member is read whole). Also imported as netcallback.NoteDataCallback and HttpCallback.
 */
public abstract class DataCallback<T> extends BaseCallback<T> {
    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonElement root = JsonParser.parseString(body.string());
        if (root != null && root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("data")) root = object.get("data");
        }
        return GSON.fromJson(root, responseType());
    }
}
