package callback;

import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * Hands over the outcome of an asynchronous call: the value, and the error when it failed.
 */
public interface ResultCallback<T> {

    void onResult(T value, HttpErrorRsp error);

    /**
     * A success without an error; the same as onResult(value, null).
     */
    default void onSuccess(T value) {
        onResult(value, null);
    }

    /**
     * The default behaviour, for implementations that state their onSuccess explicitly.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> void onSuccess(ResultCallback<T> callback, T value) {
            callback.onResult(value, null);
        }
    }
}
