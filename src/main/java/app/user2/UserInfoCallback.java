/*
 * Handles a user-info lookup by uid. The optional listener gets the user or the error first, then
 * a non-null user is cached: as the current user when the uid equals the session uid, and
 * otherwise in the local store through the DAO.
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

import session.UserSession;

import user.UserManager;

public final class UserInfoCallback implements ResponseCallback<UserInfo> {
    private final ResultCallback<UserInfo> listener;
    /**
     * This is the uid the request was made for; whose profile the response is gets decided from
     * this value, not from the response.
     */
    private final long uid;

    public UserInfoCallback(long uid, ResultCallback<UserInfo> resultCallback) {
        this.uid = uid;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserInfo userInfo) {
        FMLog.INSTANCE.debug("UserModel", "getUserInfo onSuccess uid=" + this.uid + ", rsp=" + userInfo);
        ResultCallback<UserInfo> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(userInfo, null);
        }
        if (userInfo != null) {
            // Own info goes to the current user, others to the local store
            if (this.uid == UserSession.Companion.getUid()) {
                UserManager.setCurrentUser$default(UserManager.instance, userInfo, null, 2, null);
                // This stops before the DAO save, so the own profile is held only by UserManager.
                return;
            }
            ImUserInfoDao dao = UserStoreHolder.instance.getDao();
            // A missing DAO skips caching, and a null user from the server skips both branches.
            if (dao != null) {
                dao.saveUserInfoAsync(userInfo);
            }
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        long uid = this.uid;
        FMLog.INSTANCE.debug("UserModel", "getUserInfo onFail uid=" + uid + ", err=" + httpErrorRsp);
        ResultCallback<UserInfo> resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
