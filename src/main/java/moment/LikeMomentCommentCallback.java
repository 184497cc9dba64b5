/*
 * Passes the integer the server returns for a like change on a comment of a moment to an optional
 * caller callback. There is no event or toast. On both paths the caller gets −1 as the value when
 * no number is available.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class LikeMomentCommentCallback implements ResponseCallback<Integer> {
    public final ResultCallback<Integer> callback;

    public LikeMomentCommentCallback(ResultCallback<Integer> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Integer result) {
        FMLog.INSTANCE.debug("MomentModel", "likeMomentComment success=" + result);
        ResultCallback<Integer> resultCallback = this.callback;
        if (resultCallback != null) {
            // A null reply becomes −1. For example, a null result yields (−1, null), so the caller
            // must check the error slot to tell success from failure.
            resultCallback.onResult(Integer.valueOf(result != null ? result.intValue() : -1), null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.debug("MomentModel", "likeMomentComment failed=" + httpErrorRsp);
        ResultCallback<Integer> resultCallback = this.callback;
        if (resultCallback != null) {
            // Failure also reports −1, here paired with the non-null error.
            resultCallback.onResult(-1, httpErrorRsp);
        }
    }
}
