/*
 * Relays a single moment's details from the server to an optional caller callback. It passes the
 * moment, or null with the error, and does nothing else but log.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.Moment;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class MomentInfoCallback implements ResponseCallback<Moment> {
    public final ResultCallback<Moment> callback;

    public MomentInfoCallback(ResultCallback<Moment> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Moment moment) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentInfo success=" + moment);
        ResultCallback<Moment> resultCallback = this.callback;
        if (resultCallback != null) {
            // The moment is handed over as received; a null moment here still comes with a null
            // error.
            resultCallback.onResult(moment, null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "getMomentInfo failed=" + httpErrorRsp);
        ResultCallback<Moment> resultCallback = this.callback;
        if (resultCallback != null) {
            // On failure the moment slot is null, so the error is the only signal.
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
