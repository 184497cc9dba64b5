/*
 * Delivers user search results or the HTTP error to the listener supplied by searchUser, logging
 * each outcome.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

import userlist.UserSearchResp;

public final class SearchUserCallback implements ResponseCallback<UserSearchResp> {
    /**
     * Must be non-null, because both paths call it directly; searchUser checks it before creating
     * this callback.
     */
    private final ResultCallback<UserSearchResp> listener;

    public SearchUserCallback(ResultCallback<UserSearchResp> resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserSearchResp resp) {
        FMLog.INSTANCE.debug("UserModel", "searchUser onSuccess rsp=" + resp);
        // Mask 2 leaves the second, error argument at its default, so only the response is
        // supplied.
        ResultCallback.Companion.onResult$default(this.listener, resp, null, 2, null);
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("UserModel", "searchUser onFail code=" + httpErrorRsp);
        this.listener.onResult(null, httpErrorRsp);
    }
}
