package callback;

import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * Hands over the outcome of an asynchronous call: the value, and the error when it failed.
 * onFail(value, error) is another name of onResult(value, error); the one-argument forms hand
 * over a value without an error.
 */
public interface ResultCallback<T> {

    void onResult(T value, HttpErrorRsp error);

    /**
     * A success without an error; the same as onResult(value, null).
     */
    default void onSuccess(T value) {
        onResult(value, null);
    }

    default void onResult(T value) {
        onResult(value, null);
    }

    default void onFail(T value, HttpErrorRsp error) {
        onResult(value, error);
    }

    default void onFail(T value) {
        onResult(value, null);
    }

    /**
     * The default behaviour, for implementations that state their onSuccess explicitly, and the
     * calls that leave out the error (mask bit 2: the error takes its default, null).
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> void onSuccess(ResultCallback<T> callback, T value) {
            callback.onResult(value, null);
        }

        public static void onBooleanSuccess(ResultCallback<Boolean> callback, boolean value) {
            callback.onResult(value, null);
        }

        public static <T> void onResult$default(ResultCallback<T> callback, T value, HttpErrorRsp error, int mask, Object marker) {
            callback.onResult(value, (mask & 2) != 0 ? null : error);
        }

        public static <T> void onFail$default(ResultCallback<T> callback, T value, HttpErrorRsp error, int mask, Object marker) {
            callback.onFail(value, (mask & 2) != 0 ? null : error);
        }
    }

    /**
     * The same calls as DefaultImpls, as some callers reach them; postResult hands over a result
     * as onResult does.
     */
    final class Companion {
        private Companion() {
        }

        public static <T> void onSuccess(ResultCallback<T> callback, T value) {
            DefaultImpls.onSuccess(callback, value);
        }

        public static <T> void onResult$default(ResultCallback<T> callback, T value, HttpErrorRsp error, int mask, Object marker) {
            DefaultImpls.onResult$default(callback, value, error, mask, marker);
        }

        public static <T> void postResult$default(ResultCallback<T> callback, T value, HttpErrorRsp error, int mask, Object marker) {
            DefaultImpls.onResult$default(callback, value, error, mask, marker);
        }
    }
}
