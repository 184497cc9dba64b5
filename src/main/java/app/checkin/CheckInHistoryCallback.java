/*
 * Relays the check-in history result to a ResultCallback. On success it also posts
 * CheckInSuccessEvent when the history shows today is already checked, so loading the history
 * announces a check-in the same way an actual check-in does.
 */
package app.checkin;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.event.CheckInSuccessEvent;
import app.event.EventPoster;

import app.network.callback.ResponseCallback;

public final class CheckInHistoryCallback implements ResponseCallback<UserCheckInHistoryResp> {

    /**
     * Optional. If it is null, the result is only logged, and a successful load can still post the
     * event.
     */
    private final ResultCallback<UserCheckInHistoryResp> callback;

    public CheckInHistoryCallback(ResultCallback<UserCheckInHistoryResp> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserCheckInHistoryResp userCheckInHistoryResp) {
        FMLog.INSTANCE.debug("CheckInModel", "getCheckInHistory onSuccess rsp=" + userCheckInHistoryResp);
        ResultCallback<UserCheckInHistoryResp> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(userCheckInHistoryResp, null);
        }
        // The null check covers a success that has no body; the caller has already received that
        // null as its result. A failure never posts the event.
        if (userCheckInHistoryResp != null && userCheckInHistoryResp.hadCheckedToday()) {
            EventPoster.INSTANCE.post(new CheckInSuccessEvent());
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("CheckInModel", "getCheckInHistory onFail " + httpErrorRsp);
        ResultCallback<UserCheckInHistoryResp> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
