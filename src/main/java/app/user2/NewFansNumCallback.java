/*
 * Hands the new-fans count from the server to an optional listener as an Integer, or the HTTP
 * error on failure, logging both outcomes.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class NewFansNumCallback implements ResponseCallback<Integer> {
    private final ResultCallback<Integer> listener;

    public NewFansNumCallback(ResultCallback<Integer> resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, Integer num) {
        FMLog.INSTANCE.debug("UserModel", "getNewFansNum success=" + num);
        ResultCallback<Integer> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(num, null);
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("UserModel", "getNewFansNum failed=" + httpErrorRsp);
        ResultCallback<Integer> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
