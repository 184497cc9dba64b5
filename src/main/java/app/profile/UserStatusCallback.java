/*
 * Handles the reply of a status check for one uid. Null replies are dropped. A deleted or banned
 * status is also broadcast on the default EventBus as a UserStatusEvent with the uid this callback
 * was built with. Every non-null status is then posted to the view model's userStatusResult.
 */
package app.profile;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.event.UserStatusEvent;

import app.usercheck.UserCheckStatus;

import callback.ResultCallback;

public final class UserStatusCallback implements ResultCallback<UserCheckStatus> {

    public final UserInfoViewModel viewModel;
    public final long uid;

    public UserStatusCallback(long uid, UserInfoViewModel viewModel) {
        this.uid = uid;
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(UserCheckStatus userCheckStatus, HttpErrorRsp httpErrorRsp) {
        UserCheckStatus last = userCheckStatus;
        // A null status posts nothing anywhere, whatever the error says.
        if (last == null) {
            return;
        }

        if (last.isDelete() || last.isBanned()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserStatusEvent(uid, last, 1));
        }
        UserInfoViewModel.userStatusResultOf(viewModel).postValue(last);
    }

    @Override
    public void onSuccess(UserCheckStatus userCheckStatus) {
        ResultCallback.Companion.onSuccess(this, userCheckStatus);
    }
}
