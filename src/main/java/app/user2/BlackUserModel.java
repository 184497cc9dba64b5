/*
 * Sends block and unblock requests and fetches a paged block list through HttpMaster, reporting
 * each outcome to a caller-supplied callback. When a block or unblock succeeds, it updates the
 * blacked flag on the locally stored user without waiting, posts a BlackUserEvent and returns a
 * message to the caller. When it fails, only the callback hears about it. No state is shared
 * between calls.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.user.ImUserInfo;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseutil.log.FMLog;

import app.db.ImUserInfoDao;
import app.db.UserStoreHolder;
import app.event.BlackUserEvent;
import app.event.EventPoster;
import app.network.callback.HttpResponseCallback;
import app.network.callback.ResponseCallback;

import callback.BiCallback;
import callback.ResultCallback;
import callback.ResultCallback2;

import listrequest.BlackListRequest;

import resource.ResourceUtils;

import blackrequest.BlackUserRequest;

import userlist.BlackUserListResp;

public final class BlackUserModel {

    public static final Companion DEFAULT_INSTANCE = new Companion(null);

    /**
     * A black value of 1 blocks the user and any other value unblocks them. The callback may be
     * null, and both branches check for that before calling it.
     */
    public final void  blackUser(long uid, String imId, int black, ResultCallback2<Boolean, Integer, String> callback) {
        FMLog.INSTANCE.debug("UserBlackModel", "blackUser uid=" + uid + " black=" + black);
       BlackUserRequest  request=new  BlackUserRequest(uid,black);
        HttpMaster.INSTANCE.request(request, new HttpResponseCallback<Object>() {
            @Override
            public void onResponse(DataFrom dataFrom, HttpResponse<Object> httpResponse, Object rsp) {
                FMLog.INSTANCE.debug("UserBlackModel", "blackUser onSuccess rsp=" + rsp);
                // Normalizes the request value so the stored flag and the event only ever see 0 or
                // 1. For example, black=2 becomes 0 and is treated as an unblock.
                int blacked =  (black==1? 1: 0);
                String msgText = httpResponse == null
                        ? null
                        : httpResponse.msg;
                boolean msgEmpty = msgText == null || msgText.length() == 0;
                // A missing or empty server message is replaced by a localized tip chosen by
                // black. Otherwise the server's own message is kept as it is.
                if (msgEmpty) {
                    msgText =  (black == 1
                            ? ResourceUtils.getString(R.string.black_black_user_success_tips)
                            : ResourceUtils.getString(R.string.black_cancel_black_user_success_tips));
                } else {
                    msgText = (httpResponse == null
                            ? null
                            : httpResponse.msg);
                }

                // Runs once the stored user has loaded. It sets the normalized flag and saves the
                // user asynchronously. It does nothing if the loaded record, its UserInfo or the
                // dao is null, and it ignores the error argument.
                ResultCallback<ImUserInfo> resultCallback= new ResultCallback<ImUserInfo>() {
                    @Override
                    public void onResult(ImUserInfo imUserInfo, HttpErrorRsp httpErrorRsp) {
                        ImUserInfo  info=imUserInfo;
                        if (info != null) {
                            UserInfo user = info.getUserInfo();
                            if (user != null) {
                                user.setBlacked(blacked);
                                ImUserInfoDao dao = UserStoreHolder.instance.getDao();
                                if (dao != null) {
                                    dao.saveUserInfoAsync(user);
                                }
                            }
                        }

                    }

                    @Override
                    public void onSuccess(ImUserInfo imUserInfo) {
                        ResultCallback.DefaultImpls.onSuccess(this, imUserInfo);
                    }
                };

                // The load is asynchronous, so the event and the caller callback below can fire
                // before the local record changes. If the dao is null, nothing is saved locally,
                // but the event is still posted.
                ImUserInfoDao userInfoDao = UserStoreHolder.instance.getDao();
                if (userInfoDao != null) {
                    userInfoDao.loadUserAsync(imId, resultCallback);
                }


               BlackUserEvent   blackUserEvent=new BlackUserEvent(uid, imId, blacked);
                EventPoster.INSTANCE.post(blackUserEvent);
                ResultCallback2<Boolean, Integer, String>   res=callback;
                if (res != null) {
                    // Success passes the raw black argument rather than the normalized blacked
                    // value, together with the chosen message.
                    ResultCallback2.Companion.onResult(res, true, black, msgText, null, 8, null);
                }
        }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                FMLog.INSTANCE.info("UserBlackModel", "blackUser onFail " + httpErrorRsp);
                ResultCallback2<Boolean, Integer, String>   result=callback;
                if (result != null) {
                    // On failure the message is null and the error is forwarded. The local store
                    // is not touched and no event is posted.
                    result.onResult(false, black, null, httpErrorRsp);
                }
            }
        });

    }

    /**
     * The listener is called without a null check, so it must not be null. The page number is
     * echoed back in both outcomes so the caller can match each result to its request.
     */
    public final void  getBlackUserList(int page, final BiCallback<Integer, BlackUserListResp> listener) {
        FMLog.INSTANCE.debug("UserBlackModel", "getBlackUserList page=" + page);
        BlackListRequest blackListRequest=new BlackListRequest( page);
        HttpMaster.INSTANCE.request(blackListRequest, new ResponseCallback<BlackUserListResp>() {

            @Override
            public void onSuccess(DataFrom dataFrom, BlackUserListResp blackUserListResp) {
                FMLog.INSTANCE.debug("UserBlackModel", "getBlackUserList success " + blackUserListResp);

               listener.onResult(page, blackUserListResp, null);
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                FMLog.INSTANCE.info("UserBlackModel", "getBlackUserList failed " + httpErrorRsp);
                        listener.onResult(page, null, httpErrorRsp);
            }
        });
    }



    /**
     * Has an empty body, so calling it has no effect.
     */
    public final void release() {
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
