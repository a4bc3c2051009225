package error;

/**
 * A failed request of the Volley path (HttpManager), handed to ResponseListener.onError
 * (imported as error.HttpError and apierror.ApiError): the HTTP status (-1 when no answer came)
 * and the message.
 */
public class HttpError extends Exception {
    private final int code;

    public HttpError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
