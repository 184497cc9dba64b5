/*
 * Handles the server reply to an avatar update and publishes it into the owning
 * UserInfoViewModel's update result. When the response is non-null it first stamps the uploaded
 * avatar URL into it, so observers see the new avatar without another lookup.
 */
package user.info;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import httpresult.HttpResultFactory;
import callback.ResultCallback;

import userlist.UserUpdateResp;

/**
 * 更新头像回调
 */
public final class NameUpdateCallback implements ResultCallback<UserUpdateResp> {
    private final String avatarUrl;
    private final UserInfoViewModel viewModel;

    public NameUpdateCallback(String avatarUrl, UserInfoViewModel viewModel) {
        this.avatarUrl = avatarUrl;
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(UserUpdateResp result, HttpErrorRsp error) {
        UserUpdateResp resp = result;
        // A null response is left untouched and is published as a failure.
        if (resp != null) {
            resp.setNewAvatar(avatarUrl);
        }
        // Success is judged only by a non-null result, and the error is forwarded as given on both
        // paths.
        viewModel.getUpdateResultData().setValue(HttpResultFactory.Companion.of(result != null, resp, error));
    }

    @Override
    public void onSuccess(UserUpdateResp result) {
        // Delegates to the interface's default handling, so onResult is where the outcome is
        // published.
        ResultCallback.DefaultImpls.onSuccess(this, result);
    }
}
