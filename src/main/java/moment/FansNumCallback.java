/*
 * Receives the count of new fans from the server and passes it to an optional caller callback. On
 * success it also pushes that count into the shared main red-point manager, so the badge updates
 * even when no caller callback was given.
 */
package moment;

import app.redpoint.MainRedPointManager;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class FansNumCallback implements ResponseCallback<Integer> {
    public final ResultCallback<Integer> callback;

    public FansNumCallback(ResultCallback<Integer> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Integer count) {
        FMLog.INSTANCE.debug("MomentModel", "getNewFansNum success=" + count);
        ResultCallback<Integer> resultCallback = this.callback;
        if (resultCallback != null) {
            // The caller receives the count even when it is null, paired with a null error.
            resultCallback.onResult(count, null);
        }
        // A null count is passed to the caller but skipped here, since the manager takes a
        // primitive int.
        if (count != null) {
            MainRedPointManager.instance.setNewFansNum(count.intValue());
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "getNewFansNum failed=" + httpErrorRsp);
        ResultCallback<Integer> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
