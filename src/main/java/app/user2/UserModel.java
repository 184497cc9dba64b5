/*
 * Issues the app's user, relationship, wallet and call-related HTTP requests through HttpMaster,
 * pairing each request with a callback object that logs the outcome and reports to the caller. The
 * callbacks, not these methods, do any follow-up work on shared state: the current user in
 * UserManager, the local user DAO and the new-fans red point. updateRelationship is the exception,
 * since it may change the target UserInfo before sending and gives the callback what it needs to
 * confirm or undo that change. Parameters checked with checkNotNullParameter throw on null;
 * unchecked listeners may be null where the matching callback tests for it.
 */
package app.user2;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp;
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp;
import com.drarirel.funlove.user.api.pojo.UserPriceInfo;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.drarirel.funlove.user.protocol.UserRelationshipUpdateResp;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;

import userapi.PriceInfoRequest;
import userapi.UserInfoByImIdRequest;
import userapi.UserInfoRequest;
import userapi.VideoCallButtonRequest;
import userapi.WalletExtraInfoRequest;
import userapi.CanMakeFreeCallRequest;

import freecall.CanMakeFreeCallResp;

import user.FreeCallInfo;

import callback.BiCallback;
import callback.ResultCallback;

import app.network.ApiServiceFactory;

import relationapi.FollowRequest;
import relationapi.GetFollowersAndFansRequest;
import relationapi.GetNewFansNumRequest;
import relationapi.GetRelationshipRequest;
import relationapi.SearchUserRequest;
import relationapi.UnfollowRequest;

import profileapi.UpdateAvatarRequest;

import app.usercheck.UserCheckStatus;
import app.userrequest.UserCheckRequest;

import userlist.UserSearchResp;
import userlist.UserUpdateResp;

import wallet.WalletExtraInfo;

import session.UserSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserModel {

    /**
     * Companion has no fields or methods beyond its two constructors, and the marker constructor
     * only delegates to the no-argument one.
     */
    public static final Companion companion = new Companion(null);
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Applies null defaults for the optional arguments selected in the mask.
     */
    public static void forwardGetUserInfoById(UserModel userModel, long uid, String page, String from, ResultCallback<UserInfo> resultCallback, int mask, Object marker) {
        // Only bits 4 and 8 are read: mask 12 clears both from and resultCallback, while mask 4
        // clears only from. uid and page are always passed through as given.
        if ((mask & 4) != 0) {
            from = null;
        }
        if ((mask & 8) != 0) {
            resultCallback = null;
        }
        userModel.getUserInfoById(uid, page, from, resultCallback);
    }

    public final void fetchWalletExtraInfo(final Function1<? super WalletExtraInfo, Unit> callback) {
        WalletExtraInfoRequest walletExtraInfoRequest = new WalletExtraInfoRequest();
        // The callback may be null, in which case WalletExtraInfoCallback only logs; a failure
        // reaches the callback as null.
        HttpMaster.INSTANCE.request(walletExtraInfoRequest, new WalletExtraInfoCallback(callback));
    }

    public final void clearCache() {
        FMLog.INSTANCE.debug("UserModel", "clearCache");
    }

    /**
     * 查询关注或者粉丝列表
     * @param type 类型
     * @param page 页码
     * @param listener 返回监听
     */
    public final void getFollowersFans(final int type, int page, ResultCallback<GetRelationshipResp> listener) {
        // The same type goes into both the request and the callback, so a type 2 success also
        // zeroes the new-fans red point.
        GetRelationshipRequest request = new GetRelationshipRequest(type, page);
        HttpMaster.INSTANCE.request(request, new FollowersFansCallback(listener, type));
    }

    /**
     * 查询关注和粉丝人数
     */
    public final void getFollowsFansNum(ResultCallback<GetFollowersAndFansResp> listener) {
        GetFollowersAndFansRequest request = new GetFollowersAndFansRequest();
        // The listener may be null; the callback then only logs.
        HttpMaster.INSTANCE.request(request, new FollowsFansNumCallback(listener));
    }

    /**
     * 获取新粉丝人数
     */
    public final void getNewFansNum(ResultCallback<Integer> listener) {
        GetNewFansNumRequest request = new GetNewFansNumRequest();
        // A null listener is allowed because NewFansNumCallback checks it on both paths.
        HttpMaster.INSTANCE.request(request, new NewFansNumCallback(listener));
    }

    /**
     * 获取userInfo, 此方法可获取相应用户和自己的个人信息
     * @param uid 用户id
     * @param page 页面标识
     * @param from 来源
     * @param listener 返回监听
     */
    public final void getUserInfoById(long uid, String page, String from, ResultCallback<UserInfo> listener) {
        // page must be non-null, while from and listener may be null. The callback keeps the uid
        // so it can later decide whether the result is the signed-in user's own profile.
        Intrinsics.checkNotNullParameter(page, "page");
        FMLog.INSTANCE.debug("UserModel", "getUserInfoById uid=" + uid + " from=" + from);
        UserInfoRequest request = new UserInfoRequest(uid, page, from);
        HttpMaster.INSTANCE.request(request, new UserInfoCallback(uid, listener));
    }

    /**
     * 通过IM的id查询用户信息
     * @param imId IM的id
     * @param page 页面标识
     * @param listener 返回监听
     */
    public final void getUserInfoByImId(String imId, String page, boolean obtainStatus, ResultCallback<UserInfo> listener) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        Intrinsics.checkNotNullParameter(page, "page");
        FMLog.INSTANCE.debug("UserModel", "getUserInfoByImId imId=" + imId);
        UserInfoByImIdRequest request = new UserInfoByImIdRequest(imId, page);
        // Unlike the lookup by uid, ownership here is decided by comparing imId with the current
        // user's IM account id.
        HttpMaster.INSTANCE.request(request, new UserInfoByImIdCallback(imId, listener));
    }

    /**
     * 获取聊天中的价格结构
     * @param position 位置
     * @param uid 用户id
     * @param type 类型
     * @param listener 返回监听
     */
    public final void getUserPriceInfo(int position, long uid, String type, ResultCallback<UserPriceInfo> listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        // listener is checked here because PriceInfoCallback calls it without a null check.
        Intrinsics.checkNotNullParameter(listener, "listener");
        FMLog.INSTANCE.debug("UserModel", "getUserPriceInfo pos=" + position + ", uid=" + uid);
        PriceInfoCallback callback = new PriceInfoCallback(listener);
        HttpMaster.INSTANCE.request(new PriceInfoRequest(position, uid, type), callback);
    }

    /**
     * 获取单个用户的状态
     * @param uid 用户id
     * @param listener 返回监听
     */
    public final void getUserStatus(long uid, ResultCallback<UserCheckStatus> listener) {
        // UserStatusCallback calls the listener on both paths directly, hence this check.
        Intrinsics.checkNotNullParameter(listener, "listener");
        FMLog.INSTANCE.debug("UserModel", "getUserStatus uid=" + uid);
        UserCheckRequest request = new UserCheckRequest(uid);
        HttpMaster.INSTANCE.request(request, new UserStatusCallback(listener));
    }

    /**
     * 获取视频通话按钮信息
     * @param position 位置
     * @param uid 用户id
     * @param listener 返回监听
     */
    public final void getVideoCallButtonInfo(int position, long uid, ResultCallback<VideoCallButtonInfo> listener) {
        // VideoCallButtonCallback uses the listener without a null check, so it is required here.
        Intrinsics.checkNotNullParameter(listener, "listener");
        FMLog.INSTANCE.debug("UserModel", "getVideoCallButtonInfo pos=" + position + ", uid=" + uid);
        VideoCallButtonCallback callback = new VideoCallButtonCallback(listener);
        HttpMaster.INSTANCE.request(new VideoCallButtonRequest(position, uid), callback);
    }

    /**
     * 关注/取消关注
     * @param userInfo 目标用户
     * @param autoApply 是否自动更新本地应用
     * @param source 来源
     * @param listener 返回监听
     */
    public final void updateRelationship(UserInfo userInfo, boolean autoApply, String source, final BiCallback<Integer, Integer> listener) {
        ApiServiceFactory<UserRelationshipUpdateResp> followRequest;
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        FMLog.INSTANCE.debug("UserModel", "updateRelationship userInfo=" + userInfo.getUid() + ", relation=" + userInfo.getRelationship() + ", auto=" + autoApply);
        int operate;
        // This value is saved before any local change so that a failed auto-applied request can
        // restore it.
        int oldRelation = userInfo.getRelationship();
        int relationship = userInfo.getRelationship();
        // 0/2 -> follow, 1/3 -> unfollow
        if (relationship == 1 || relationship == 3) {
            // Relations 1 and 3 both unfollow, through an UnfollowRequest for the target uid.
            operate = 1;
            followRequest = new UnfollowRequest(userInfo.getUid());
        } else if (relationship == 0 || relationship == 2) {
            // Relations 0 and 2 both follow; source is sent only on this path.
            operate = 0;
            followRequest = new FollowRequest(userInfo.getUid(), source);
        } else {
            // Any other relationship value sends no request and never calls the listener.
            return;
        }
        // This is an optimistic toggle before the request: 0 and 1 swap, and 2 and 3 swap. For
        // example, relationship 2 gives operate 0, a FollowRequest and a local value of 3 at once.
        // The callback later applies the server value or restores 2.
        if (autoApply) {
            int relationship2 = userInfo.getRelationship();
            if (relationship2 == 0) {
                userInfo.updateRelationship(1);
            } else if (relationship2 == 1) {
                userInfo.updateRelationship(0);
            } else if (relationship2 == 2) {
                userInfo.updateRelationship(3);
            } else if (relationship2 == 3) {
                userInfo.updateRelationship(2);
            }
        }
        // operate and oldRelation travel with the callback, which needs both for the listener
        // result, the toast and the rollback.
        HttpMaster.INSTANCE.request(followRequest, new UpdateRelationshipCallback(operate, oldRelation, listener, autoApply, userInfo));
    }

    /**
     * 更新头像
     * @param avatarUrl 头像地址
     * @param listener 回调监听器
     */
    public final void updateAvatar(String avatarUrl, String extra, ResultCallback<UserUpdateResp> listener) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        FMLog.INSTANCE.debug("UserModel", "updateAvatar " + avatarUrl);
        // Only the session uid, avatarUrl and extra are filled in; the remaining arguments are
        // null.
        UpdateAvatarRequest request = new UpdateAvatarRequest(UserSession.INSTANCE.getUid(), null, null, null, null, avatarUrl,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, extra, 8388574, null);
        // avatarUrl goes to the callback as well, because on success the callback writes that URL
        // into the current user.
        HttpMaster.INSTANCE.request(request, new UpdateAvatarCallback(listener, avatarUrl));
    }

    /**
     * Whether the user may call for free now. callback may be null; it gets null when the request
     * failed.
     */
    public final void canMakeFreeCall(final Function1<? super FreeCallInfo, Unit> callback) {
        // This request is handled inline without logging, unlike the others; a non-null callback
        // is invoked from whichever of the two paths runs.
        HttpMaster.INSTANCE.request(new CanMakeFreeCallRequest(), new app.network.callback.ResponseCallback<CanMakeFreeCallResp>() {
            @Override
            public void onSuccess(cn.com.funmeet.network.DataFrom from, CanMakeFreeCallResp rsp) {
                if (callback != null) {
                    callback.invoke(new FreeCallInfo());
                }
            }

            @Override
            public void onFail(cn.com.funmeet.network.DataFrom from, cn.com.funmeet.network.respon.HttpErrorRsp error) {
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    /**
     * 搜索用户列表
     * @param content 搜索内容
     * @param listener 搜索结果
     */
    public final void searchUser(String content, ResultCallback<UserSearchResp> listener) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Both content and listener are required, since SearchUserCallback calls the listener
        // directly.
        Intrinsics.checkNotNullParameter(listener, "listener");
        FMLog.INSTANCE.debug("UserModel", "searchUser content=" + content);
        SearchUserRequest request = new SearchUserRequest(content);
        HttpMaster.INSTANCE.request(request, new SearchUserCallback(listener));
    }

}
