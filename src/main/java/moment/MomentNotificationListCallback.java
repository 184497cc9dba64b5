/*
 * Relays one page of moment notifications from the server to an optional caller callback. It
 * passes the response as received on success, or null with the error on failure, and only logs
 * otherwise.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class MomentNotificationListCallback implements ResponseCallback<MomentNotificationListResp> {
    public final ResultCallback<MomentNotificationListResp> callback;

    public MomentNotificationListCallback(ResultCallback<MomentNotificationListResp> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final MomentNotificationListResp momentNotificationListResp) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentNotificationList success=" + momentNotificationListResp);
        ResultCallback<MomentNotificationListResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // The response goes through unmodified; the page number used for the request is not
            // tracked here.
            resultCallback.onResult(momentNotificationListResp, null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "getMomentNotificationList failed=" + httpErrorRsp);
        ResultCallback<MomentNotificationListResp> resultCallback = this.callback;
        if (resultCallback != null) {
            // The caller gets a null list plus the error, logged at info level.
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
