package callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import netmodel.HttpResponse;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base of the app's request callbacks (imported as callback. and d4.BaseCallback): turns the
 * response body, a JSON text, into T, the type argument the subclass gives; subclasses override
 * the methods they need. The methods run on the main thread.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseCallback<T> implements Callback<T> {
    protected static final Gson GSON = new Gson();

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public abstract void onSuccess(HttpResponse<T> response);

    @Override
    public void onCacheSuccess(HttpResponse<T> response) {
    }

    @Override
    public void onError(HttpResponse<T> response) {
        if (response != null && response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        return GSON.fromJson(body.string(), responseType());
    }

    /** T as the subclass wrote it, e.g. CommonRespBean<String> for JsonCallback<CommonRespBean<String>>. */
    protected Type responseType() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type g = c.getGenericSuperclass();
            if (g instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) g;
                if (p.getRawType() instanceof Class && BaseCallback.class.isAssignableFrom((Class<?>) p.getRawType())) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (!(arg instanceof TypeVariable)) return arg;
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
