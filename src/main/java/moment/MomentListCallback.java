/*
 * Relays one page of a moment list from the server to an optional caller callback. It passes the
 * response unchanged on success, or null together with the error on failure, with logging as the
 * only side effect.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class MomentListCallback implements ResponseCallback<MomentListResp> {
    public final ResultCallback<MomentListResp> callback;

    public MomentListCallback(ResultCallback<MomentListResp> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final MomentListResp momentListResp) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentList success=" + momentListResp);
        ResultCallback<MomentListResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // The response is not inspected here; paging and any empty-list handling are up to the
            // caller.
            resultCallback.onResult(momentListResp, null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "getMomentList failed=" + httpErrorRsp);
        ResultCallback<MomentListResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // Failures are logged at info level and passed on with a null response.
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
