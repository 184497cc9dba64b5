/*
 * Turns the network layer's check-in result into a ResultCallback call. On success it passes the
 * response with a null error, asks the pay service to refresh the user's cash data if one is
 * registered, and posts CheckInSuccessEvent. On failure it passes a null response with the error
 * and posts nothing.
 */
package app.checkin;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import callback.ResultCallback;

import app.event.CheckInSuccessEvent;
import app.event.EventPoster;

import app.network.callback.ResponseCallback;

public final class CheckInCallback implements ResponseCallback<UserCheckInResp> {

    /**
     * May be null. Both handlers check it before calling.
     */
    private final ResultCallback<UserCheckInResp> callback;

    public CheckInCallback(ResultCallback<UserCheckInResp> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserCheckInResp userCheckInResp) {
        FMLog.INSTANCE.debug("CheckInModel", "checkIn onSuccess rsp=" + userCheckInResp);
        ResultCallback<UserCheckInResp> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(userCheckInResp, null);
        }
        // This runs after the caller's callback, so the caller sees the response before the cash
        // refresh is requested. It is skipped when Axis has no pay service registered.
        IPayApiService payApiService = Axis.Companion.getService(IPayApiService.class);
        if (payApiService != null) {
            payApiService.updateUserCashData();
        }
        EventPoster.INSTANCE.post(new CheckInSuccessEvent());
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("CheckInModel", "checkIn onFail " + httpErrorRsp);
        ResultCallback<UserCheckInResp> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
