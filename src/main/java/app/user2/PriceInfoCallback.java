/*
 * Forwards a user's price info to the listener, using its onSuccess method on success and onResult
 * with a null value on failure.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.UserPriceInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class PriceInfoCallback implements ResponseCallback<UserPriceInfo> {
    /**
     * Both paths use this without a null check, so it must be non-null; getUserPriceInfo enforces
     * this with checkNotNullParameter before building the callback.
     */
    private final ResultCallback<UserPriceInfo> listener;

    public PriceInfoCallback(ResultCallback<UserPriceInfo> resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserPriceInfo userPriceInfo) {
        FMLog.INSTANCE.debug("UserModel", "getPriceInfo onSuccess rsp=" + userPriceInfo);
        this.listener.onSuccess(userPriceInfo);
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("UserModel", "getPriceInfo onFail code=" + httpErrorRsp);
        this.listener.onResult(null, httpErrorRsp);
    }
}
