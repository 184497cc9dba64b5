/*
 * Relays the result of checking for new recommended moments to an optional caller callback. On
 * failure it only logs, and the caller is not called back.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.framework.widget.MomentNotificationResp;

import app.network.callback.ResponseCallback;
import callback.ResultCallback;

public final class RecommendCheckCallback implements ResponseCallback<MomentNotificationResp> {
    public final ResultCallback<MomentNotificationResp> callback;

    public RecommendCheckCallback(ResultCallback<MomentNotificationResp> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final MomentNotificationResp momentNotificationResp) {
        FMLog.INSTANCE.debug("MomentModel", "checkNewRecommendMoment success=" + momentNotificationResp);
        ResultCallback<MomentNotificationResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // The response goes through unchanged, with a null error.
            resultCallback.onResult(momentNotificationResp, null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        // No callback is invoked here, so a caller waiting on this check gets no reply when it
        // fails.
        FMLog.INSTANCE.info("MomentModel", "checkNewRecommendMoment failed=" + httpErrorRsp);
    }
}
