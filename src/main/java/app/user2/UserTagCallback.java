/*
 * Adapts the selected-tag response to a ResultCallback and logs each outcome. A null success body
 * is replaced by a GetUserSelectedTagListResp built from two zeros and an empty list, so a
 * listener never gets null on success.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.collections.CollectionsKt;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class UserTagCallback implements ResponseCallback<GetUserSelectedTagListResp> {

    public final ResultCallback<GetUserSelectedTagListResp> listener;

    public UserTagCallback(ResultCallback<GetUserSelectedTagListResp> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(DataFrom from, GetUserSelectedTagListResp data) {
        FMLog.INSTANCE.info("UserTagModel", "getUserSelectedTagList onSuccess=" + data);
        ResultCallback<GetUserSelectedTagListResp> resultCallback = this.listener;
        // A null listener is allowed, and the response is then only logged.
        if (resultCallback != null) {
            // A missing body is reported as an empty tag list
            if (data == null) {
                data = new GetUserSelectedTagListResp(0, 0, CollectionsKt.emptyList());
            }
            resultCallback.onSuccess(data);
        }
    }

    @Override
    public void onFail(DataFrom from, HttpErrorRsp error) {
        FMLog.INSTANCE.error("UserTagModel", "getUserSelectedTagList onFail=" + error);
        ResultCallback<GetUserSelectedTagListResp> resultCallback = this.listener;
        if (resultCallback != null) {
            // The DataFrom source is not passed on, so the listener's first argument is always
            // null.
            resultCallback.onFail(null, error);
        }
    }
}
