package callback;

import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * Hands over three values of an asynchronous call's outcome, and the error when it failed.
 */
public interface ResultCallback2<A, B, C> {

    void onResult(A first, B second, C third, HttpErrorRsp error);
}
