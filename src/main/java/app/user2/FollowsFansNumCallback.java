/*
 * Relays the follower and fan count response to an optional listener, logging success at debug and
 * failure at info level under the UserModel tag; it changes no shared state.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class FollowsFansNumCallback implements ResponseCallback<GetFollowersAndFansResp> {
    private final ResultCallback<GetFollowersAndFansResp> listener;

    /**
     * A null listener is accepted; both paths then only log.
     */
    public FollowsFansNumCallback(ResultCallback<GetFollowersAndFansResp> resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, GetFollowersAndFansResp resp) {
        FMLog.INSTANCE.debug("UserModel", "getFollowsFansNum success=" + resp);
        ResultCallback<GetFollowersAndFansResp> resultCallback = this.listener;
        if (resultCallback != null) {
            // Success passes the response with a null error and failure passes a null value with
            // the error, so a listener tells the outcomes apart by which argument is set.
            resultCallback.onResult(resp, null);
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("UserModel", "getFollowsFansNum failed=" + httpErrorRsp);
        ResultCallback<GetFollowersAndFansResp> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
