/*
 * Relays one page of a moment's comment list from the server to an optional caller callback. It
 * passes the list on unchanged, or null together with the error, and has no side effects beyond
 * logging.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class MomentCommentListCallback implements ResponseCallback<MomentCommentListResp> {
    public final ResultCallback<MomentCommentListResp> callback;

    public MomentCommentListCallback(ResultCallback<MomentCommentListResp> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final MomentCommentListResp momentCommentListResp) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentCommentList success=" + momentCommentListResp);
        ResultCallback<MomentCommentListResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // The response is passed as received, including null, with no paging or merging done
            // here.
            resultCallback.onResult(momentCommentListResp, null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "getMomentCommentList failed=" + httpErrorRsp);
        ResultCallback<MomentCommentListResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // A null list with the error lets callers keep the pages they already loaded.
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
