package result;

import callback.ResultCallback;
import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * A ResultCallback whose implementations take the outcome as onDataResp: the value, and the
 * error when the call failed.
 */
public interface DataCallback<T> extends ResultCallback<T> {

    void onDataResp(T data, HttpErrorRsp error);

    @Override
    default void onResult(T value, HttpErrorRsp error) {
        onDataResp(value, error);
    }
}
