package callback;

import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * Hands over three values of an asynchronous call's outcome, and the error when it failed.
 */
public interface ResultCallback2<A, B, C> {

    void onResult(A first, B second, C third, HttpErrorRsp error);

    /**
     * The call that leaves out trailing arguments: mask bit 8 gives the error its default, null.
     */
    final class Companion {
        private Companion() {
        }

        public static <A, B, C> void onResult(ResultCallback2<A, B, C> callback, A first, B second, C third, HttpErrorRsp error, int mask, Object marker) {
            callback.onResult(first, second, third, (mask & 8) != 0 ? null : error);
        }
    }
}
