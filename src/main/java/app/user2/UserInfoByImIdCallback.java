/*
 * Handles a user-info lookup by IM id: the optional listener gets the result first, then a
 * non-null user is cached. If the IM id matches the current user's IM account id, the current user
 * in UserManager is replaced; otherwise the user is saved asynchronously through the store's DAO.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.db.ImUserInfoDao;
import app.db.UserStoreHolder;

import app.network.callback.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import user.UserManager;

public final class UserInfoByImIdCallback implements ResponseCallback<UserInfo> {
    private final String imId;
    private final ResultCallback<UserInfo> listener;

    public UserInfoByImIdCallback(String imId, ResultCallback<UserInfo> resultCallback) {
        this.imId = imId;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserInfo userInfo) {
        FMLog.INSTANCE.debug("UserModel", "getUserInfoByImId onSuccess imId=" + this.imId);
        ResultCallback<UserInfo> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(userInfo, null);
        }
        if (userInfo != null) {
            String imId = this.imId;
            UserManager userManager = UserManager.instance;
            UserInfo currentUser = userManager.getCurrentUser();
            // areEqual is null-safe, so with no current user the imId is compared against null.
            // Because getUserInfoByImId rejects a null imId, the result then goes to the DAO.
            if (Intrinsics.areEqual(imId, currentUser != null ? currentUser.getImAccId() : null)) {
                UserManager.setCurrentUser$default(userManager, userInfo, null, 2, null);
                // Returning here keeps the own profile out of the DAO.
                return;
            }
            ImUserInfoDao dao = UserStoreHolder.instance.getDao();
            // With no DAO available, the user is not stored at all.
            if (dao != null) {
                dao.saveUserInfoAsync(userInfo);
            }
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.debug("UserModel", "getUserInfoByImId onFail imId=" + this.imId + ", err=" + httpErrorRsp);
        ResultCallback<UserInfo> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
