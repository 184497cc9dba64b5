package result;

import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

/**
 * Outcome of a request as published through LiveData: whether it succeeded, its data and its
 * error. Built through {@link ApiResult2}. Callers also name the data goods and the error data2 or
 * response; code is 200 on success, else the error's code.
 */
public class HttpResult<T, E> {
    private final boolean success;
    private final T data;
    private final E error;

    public HttpResult(boolean isSuccess, T data, E error) {
        this.success = isSuccess;
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }

    public boolean isFail() {
        return !success;
    }

    public boolean isFailed() {
        return !success;
    }

    public boolean isError() {
        return !success;
    }

    public int getCode() {
        if (success) {
            return HttpResponse.CODE_SUCCESS;
        }
        return error instanceof HttpErrorRsp ? ((HttpErrorRsp) error).code : -1;
    }

    public T getData() {
        return data;
    }

    public T data() {
        return data;
    }

    public T getGoods() {
        return data;
    }

    public E getError() {
        return error;
    }

    public E error() {
        return error;
    }

    public E errorRsp() {
        return error;
    }

    public E getData2() {
        return error;
    }

    public E getResponse() {
        return error;
    }

    @Override
    public String toString() {
        return "HttpResult(isSuccess=" + success + ", data=" + data + ", error=" + error + ")";
    }
}
