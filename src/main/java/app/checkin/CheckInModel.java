/*
 * Starts the two check-in network calls. Each method logs, builds a fresh request object and hands
 * it to HttpMaster with a callback wrapper. The wrapper logs the outcome and forwards it to the
 * caller's ResultCallback.
 */
package app.checkin;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp;
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import request.CheckInHistoryRequest;
import request.CheckInRequest;

public final class CheckInModel {

    public static final Companion Companion = new Companion();

    public final void getCheckInHistory(ResultCallback<UserCheckInHistoryResp> callback) {
        FMLog.INSTANCE.debug("CheckInModel", "getCheckInHistory");
        CheckInHistoryRequest request = new CheckInHistoryRequest();
        HttpMaster.INSTANCE.request(request, new CheckInHistoryCallback(callback));
    }

    /**
     * pay goes only into CheckInRequest; the side effects of a successful check-in come from
     * CheckInCallback.
     */
    public final void checkIn(boolean pay, ResultCallback<UserCheckInResp> callback) {
        FMLog.INSTANCE.debug("CheckInModel", "checkIn");
        CheckInRequest request = new CheckInRequest(pay);
        HttpMaster.INSTANCE.request(request, new CheckInCallback(callback));
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
