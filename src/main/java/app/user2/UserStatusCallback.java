/*
 * Reports a single user's check status, or the HTTP error, to the listener, logging each outcome.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.usercheck.UserCheckStatus;

import app.network.callback.ResponseCallback;

public final class UserStatusCallback implements ResponseCallback<UserCheckStatus> {
    /**
     * Both paths call this without a null check; getUserStatus guarantees it is non-null.
     */
    private final ResultCallback<UserCheckStatus> listener;

    public UserStatusCallback(ResultCallback<UserCheckStatus> resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserCheckStatus userCheckStatus) {
        FMLog.INSTANCE.debug("UserModel", "getUserStatus onSuccess " + userCheckStatus);
        // A successful call with a null body is passed on as a null status with a null error.
        this.listener.onResult(userCheckStatus, null);
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("UserModel", "getUserStatus onFail " + httpErrorRsp);
        this.listener.onResult(null, httpErrorRsp);
    }
}
