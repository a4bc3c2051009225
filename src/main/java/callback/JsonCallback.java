package callback;

/**
 * Callback whose T is the whole JSON body (imported as callback., callbacks., httpcallback.,
 * jsonhttp. and m3.JsonCallback; also the submit/response callbacks).
 */
public abstract class JsonCallback<T> extends BaseCallback<T> {
}
