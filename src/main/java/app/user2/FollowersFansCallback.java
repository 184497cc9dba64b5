/*
 * Relays the result of a followers-or-fans list request to an optional listener and logs each
 * outcome under the UserModel tag; when the list type is 2, a success also resets the main
 * red-point new-fans count to zero.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.GetRelationshipResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.redpoint.MainRedPointManager;

import app.network.callback.ResponseCallback;

public final class FollowersFansCallback implements ResponseCallback<GetRelationshipResp> {
    private final ResultCallback<GetRelationshipResp> listener;
    /**
     * This is the same type value that getFollowersFans sent in the request, and it is only
     * checked for 2 on success.
     */
    private final int type;

    public FollowersFansCallback(ResultCallback<GetRelationshipResp> resultCallback, int type) {
        this.listener = resultCallback;
        this.type = type;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, GetRelationshipResp resp) {
        FMLog.INSTANCE.debug("UserModel", "getFollowersFans success=" + resp);
        ResultCallback<GetRelationshipResp> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(resp, null);
        }
        // This runs after the listener, so the listener sees the response before the new-fans
        // count is cleared; failures leave the count untouched.
        if (this.type == 2) {
            MainRedPointManager.instance.setNewFansNum(0);
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("UserModel", "getFollowersFans failed=" + httpErrorRsp);
        ResultCallback<GetRelationshipResp> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
