package convert;

import com.lzy.okgo.convert.Converter;

/**
 * Turns a raw response into T for HttpRequests' adapt().execute() and the get/post...HttpModel
 * functions (imported as convert. and n3.ResponseConverter).
 */
public interface ResponseConverter<T> extends Converter<T> {
}
