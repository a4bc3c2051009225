package convert;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the whole JSON body as the given type (imported as convert., converter. and
 * l8.JsonConverter, and under the names ModelConverter, BeanConverter, JsonResponseConverter and
 * AbstractJsonParser, which do the same).
 */
public class JsonConverter<T> implements ResponseConverter<T> {
    private static final Gson GSON = new Gson();
    private final Type type;

    public JsonConverter(Type type) {
        this.type = type;
    }

    public JsonConverter(Class<T> type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        return GSON.fromJson(body.string(), type);
    }
}
