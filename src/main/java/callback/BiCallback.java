package callback;

import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * Hands over two values of an asynchronous call's outcome, and the error when it failed.
 */
public interface BiCallback<A, B> {

    void onResult(A first, B second, HttpErrorRsp error);
}
