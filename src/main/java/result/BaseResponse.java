package result;

import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

/**
 * Outcome of a request whose only payload is its data on success, or its error on failure.
 * Built through {@link ApiResult2}. code is 200 on success, else the error's code (-1 without
 * one).
 */
public class BaseResponse<T> {
    private final boolean success;
    private final T data;
    private final HttpErrorRsp error;

    public BaseResponse(boolean isSuccess, T data, HttpErrorRsp error) {
        this.success = isSuccess;
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return !success;
    }

    public int getCode() {
        if (success) {
            return HttpResponse.CODE_SUCCESS;
        }
        return error != null ? error.code : -1;
    }

    public T getData() {
        return data;
    }

    public HttpErrorRsp getError() {
        return error;
    }

    @Override
    public String toString() {
        return "BaseResponse(isSuccess=" + success + ", data=" + data + ", error=" + error + ")";
    }
}
