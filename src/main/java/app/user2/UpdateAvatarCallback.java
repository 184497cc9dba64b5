/*
 * Completes an avatar change. On success it notifies an optional listener, writes the requested
 * URL into the cached current user and, if the server flags an avatar toast, resets that user's
 * avatar auth value to 0. On failure it logs the error code and message and forwards the error.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

import user.UserManager;

import userlist.UserUpdateResp;

public final class UpdateAvatarCallback implements ResponseCallback<UserUpdateResp> {
    /**
     * This is the URL sent in the request; on success it is stored locally, and nothing from the
     * response is used for the avatar.
     */
    private final String avatarUrl;
    private final ResultCallback<UserUpdateResp> listener;

    public UpdateAvatarCallback(ResultCallback<UserUpdateResp> resultCallback, String avatarUrl) {
        this.listener = resultCallback;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserUpdateResp resp) {
        ResultCallback<UserUpdateResp> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onSuccess(resp);
        }
        UserManager userManager = UserManager.instance;
        // When there is no current user, nothing is updated locally.
        UserInfo currentUser = userManager.getCurrentUser();
        if (currentUser != null) {
            currentUser.updateAvatar(this.avatarUrl);
        }
        boolean avatarToast = false;
        // A null response counts as no toast, so the auth value stays as it was.
        if (resp != null && resp.isAvatarToast()) {
            avatarToast = true;
        }
        if (avatarToast) {
            UserInfo currentUser2 = userManager.getCurrentUser();
            if (currentUser2 != null) {
                currentUser2.updateAvatarAuth(0);
            }
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        // Both code and message are read null-safely, so null is logged when the error object is
        // missing.
        FMLog.INSTANCE.info("UserModel", "sendUpdateRequest onFail code=" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + ", msg=" + (httpErrorRsp != null ? httpErrorRsp.message : null));
        ResultCallback<UserUpdateResp> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
