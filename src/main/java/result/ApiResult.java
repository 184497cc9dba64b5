package result;

/**
 * Like {@link HttpResult}, with a parameter of the request carried along (a page number, a type,
 * ...). Built through {@link ApiResult2}. Callers name the parameter param, key, page, type, code
 * or body, the data data or extra, and the error error or message.
 */
public class ApiResult<P, T, E> {
    private final boolean success;
    private final P param;
    private final T data;
    private final E error;

    public ApiResult(boolean isSuccess, P param, T data, E error) {
        this.success = isSuccess;
        this.param = param;
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isFailed() {
        return !success;
    }

    public boolean isError() {
        return !success;
    }

    public boolean hasError() {
        return !success;
    }

    public P getParam() {
        return param;
    }

    public P param() {
        return param;
    }

    public P getKey() {
        return param;
    }

    public P getPage() {
        return param;
    }

    public P getType() {
        return param;
    }

    public P getCode() {
        return param;
    }

    public P code() {
        return param;
    }

    public P body() {
        return param;
    }

    public T getData() {
        return data;
    }

    public T data() {
        return data;
    }

    public T extra() {
        return data;
    }

    public E getError() {
        return error;
    }

    public E error() {
        return error;
    }

    public E getMessage() {
        return error;
    }

    @Override
    public String toString() {
        return "ApiResult(isSuccess=" + success + ", param=" + param + ", data=" + data + ", error=" + error + ")";
    }
}
