/*
 * Declares the user operations the rest of the app calls: profile lookups by id or IM id,
 * relationship and block actions, greetings, check-in, profile field updates and navigation to
 * user screens. Most queries deliver their results through a ResultCallback, BiCallback or Kotlin
 * function callback rather than a return value; a few, such as getUserRemark and hadSayHi, return
 * directly. DefaultImpls holds static helpers that fill in omitted trailing arguments and then
 * forward to the interface method on the given service. toUserDetailActivity is the one default
 * method, and it delegates to toUserInfoActivity.
 */
package com.drarirel.funlove.user.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp;
import com.drarirel.funlove.appbase.biz.user.pojo.RegisterRewardResp;
import com.drarirel.funlove.appbase.biz.user.pojo.SayHiData;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp;
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp;
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp;
import com.drarirel.funlove.user.api.pojo.UserOnlineTag;
import com.drarirel.funlove.user.api.pojo.UserPackageInfo;
import com.drarirel.funlove.user.api.pojo.UserPriceInfo;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.framework.core.activity.BaseActivity;

import callback.BiCallback;
import callback.ResultCallback;
import callback.ResultCallback2;

import app.dialog.CommonStatusDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.usercheck.UserCheckStatus;

import user.FreeCallInfo;
import user.UpdateCallback;

import userlist.BlackUserListResp;
import userlist.GreetingData;
import userlist.UserIntimacyData;
import userlist.UserSearchResp;
import userlist.UserUpdateResp;

@Keep
public interface IUserApiService {

    // Helpers that fill in the default values of omitted trailing arguments; the mask marks which ones were omitted.
    public static final class DefaultImpls {
        /**
         * Bit 1 stands for the first real argument, force, and turns it to false. A non-null
         * marker throws here, as it does in every helper below.
         */
        public static void checkIn$default(IUserApiService service, boolean force, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkIn");
            }
            if ((mask & 1) != 0) {
                force = false;
            }
            service.checkIn(force, resultCallback);
        }

        /**
         * Bit 1 passes a null callback to getNewFansNum.
         */
        public static void getNewFansNum$default(IUserApiService service, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewFansNum");
            }
            if ((mask & 1) != 0) {
                resultCallback = null;
            }
            service.getNewFansNum(resultCallback);
        }

        /**
         * Bits count from the first real argument, and bit 1 (userId) is never checked, so userId
         * is always passed as given. Mask 14 (2+4+8) turns the call into getUserInfoById(userId,
         * "other", null, null).
         */
        public static void getUserInfoById$default(IUserApiService service, long userId, String dataSource, String pageSource, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoById");
            }
            if ((mask & 2) != 0) {
                dataSource = "other";
            }
            if ((mask & 4) != 0) {
                pageSource = null;
            }
            if ((mask & 8) != 0) {
                resultCallback = null;
            }
            service.getUserInfoById(userId, dataSource, pageSource, resultCallback);
        }

        /**
         * Same layout as getUserInfoById$default: bit 2 gives dataSource "other", bit 4 sets
         * isAnchor to false and bit 8 passes a null callback; userImId is never defaulted.
         */
        public static void getUserInfoByImId$default(IUserApiService service, String userImId, String dataSource, boolean isAnchor, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoByImId");
            }
            if ((mask & 2) != 0) {
                dataSource = "other";
            }
            if ((mask & 4) != 0) {
                isAnchor = false;
            }
            if ((mask & 8) != 0) {
                resultCallback = null;
            }
            service.getUserInfoByImId(userImId, dataSource, isAnchor, resultCallback);
        }

        /**
         * Bits 1 and 2 replace the id lists with empty lists rather than null, and bit 4 sets
         * level to 0. The callback has no default, so bit 8 is ignored. Mask 5 sends emptyList(),
         * userImIdList and 0.
         */
        public static void getUserIntimacyList$default(IUserApiService service, List userIdList, List userImIdList, int level, Function1 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserIntimacyList");
            }
            if ((mask & 1) != 0) {
                userIdList = CollectionsKt.emptyList();
            }
            if ((mask & 2) != 0) {
                userImIdList = CollectionsKt.emptyList();
            }
            if ((mask & 4) != 0) {
                level = 0;
            }
            service.getUserIntimacyList(userIdList, userImIdList, level, callback);
        }

        /**
         * Both id lists default to empty lists (bits 1 and 2); the callback is always passed
         * through.
         */
        public static void getUserOnlineTagList$default(IUserApiService service, List userIdList, List userImIdList, Function1 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserOnlineTagList");
            }
            if ((mask & 1) != 0) {
                userIdList = CollectionsKt.emptyList();
            }
            if ((mask & 2) != 0) {
                userImIdList = CollectionsKt.emptyList();
            }
            service.getUserOnlineTagList(userIdList, userImIdList, callback);
        }

        /**
         * Only bits 4 (index 0), 16 (userInfo null), 32 (hideMenu false) and 64 (videoCallPanel
         * false) are read; activity, pictures and userId (bits 1, 2 and 8) pass through unchanged.
         * Mask 36 opens at index 0 with hideMenu false and keeps the given userInfo and
         * videoCallPanel.
         */
        public static void photoPreview$default(IUserApiService service, Activity activity, List pictures, int index, long userId, UserInfo userInfo, boolean hideMenu, boolean videoCallPanel, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: photoPreview");
            }
            service.photoPreview(activity, pictures, (mask & 4) != 0 ? 0 : index, userId, (mask & 16) != 0 ? null : userInfo, (mask & 32) != 0 ? false : hideMenu, (mask & 64) != 0 ? false : videoCallPanel);
        }

        /**
         * Forwards to the List overload of sayHiByServer. Bit 8 nulls the callback and bit 16
         * nulls clickSource, while the list, type and showNewGreetGuide are always passed as
         * given.
         */
        public static void sayHiByServer$default(IUserApiService service, List userIdList, int type, boolean showNewGreetGuide, ResultCallback resultCallback, String clickSource, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sayHiByServer");
            }
            if ((mask & 8) != 0) {
                resultCallback = null;
            }
            service.sayHiByServer(userIdList, type, showNewGreetGuide, resultCallback, (mask & 16) != 0 ? null : clickSource);
        }

        /**
         * Bit 1 passes a null callback to signOut.
         */
        public static void signOut$default(IUserApiService service, Function1 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signOut");
            }
            if ((mask & 1) != 0) {
                callback = null;
            }
            service.signOut(callback);
        }

        /**
         * Bit 4 nulls userInfo and bit 8 nulls userImId; context and userId are never defaulted.
         * Mask 8 produces the same call that toUserDetailActivity makes.
         */
        public static void toUserInfoActivity$default(IUserApiService service, Context context, long userId, UserInfo userInfo, String userImId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUserInfoActivity");
            }
            if ((mask & 4) != 0) {
                userInfo = null;
            }
            if ((mask & 8) != 0) {
                userImId = null;
            }
            service.toUserInfoActivity(context, userId, userInfo, userImId);
        }

        /**
         * Unlike toUserInfoActivity$default, userId is a boxed Long here and bit 2 replaces it
         * with null, so implementations can receive a null userId.
         */
        public static void toUserInfoVideoShowActivity$default(IUserApiService service, Context context, Long userId, UserInfo userInfo, String userImId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUserInfoVideoShowActivity");
            }
            if ((mask & 2) != 0) {
                userId = null;
            }
            if ((mask & 4) != 0) {
                userInfo = null;
            }
            if ((mask & 8) != 0) {
                userImId = null;
            }
            service.toUserInfoVideoShowActivity(context, userId, userInfo, userImId);
        }

        /**
         * When bit 2 is set, canGreet defaults to true, the only boolean default among these
         * helpers that is true. Bits 4 and 8 null clickSource and the callback.
         */
        public static void updateRelationship$default(IUserApiService service, UserInfo userInfo, boolean canGreet, String clickSource, BiCallback biCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateRelationship");
            }
            if ((mask & 2) != 0) {
                canGreet = true;
            }
            if ((mask & 4) != 0) {
                clickSource = null;
            }
            if ((mask & 8) != 0) {
                biCallback = null;
            }
            service.updateRelationship(userInfo, canGreet, clickSource, biCallback);
        }

        /**
         * Bit 2 nulls clickSource and bit 4 nulls the callback; avatarPath is always passed
         * through.
         */
        public static void updateSelfAvatar$default(IUserApiService service, String avatarPath, String clickSource, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSelfAvatar");
            }
            if ((mask & 2) != 0) {
                clickSource = null;
            }
            if ((mask & 4) != 0) {
                resultCallback = null;
            }
            service.updateSelfAvatar(avatarPath, clickSource, resultCallback);
        }
    }

    /**
     * addPictures and deletePictures both take a list of picture strings and report through
     * UpdateCallback, like the single-field update methods.
     */
    void addPictures(List<String> pictures, UpdateCallback updateCallback);

    void blackUser(long userId, String userImId, int type, ResultCallback2<Boolean, Integer, String> callback);

    void canMakeFreeCall(Function1<? super FreeCallInfo, Unit> callback);

    /**
     * Hands a CommonStatusDialog back to the caller instead of reporting through a callback.
     */
    CommonStatusDialog checkAvatarAuth(Activity activity, boolean hasPurchase, int type);

    void checkCacheUserLevelUpgradeEvent(Activity activity);

    /**
     * Gives a boolean result directly and also takes a ResultCallback<Boolean>.
     */
    boolean checkCanGreet(Activity activity, long userId, String userImId, UserInfo userInfo, String source, boolean hideMenu, ResultCallback<Boolean> resultCallback);

    void checkIn(boolean force, ResultCallback<UserCheckInResp> resultCallback);

    void clearUserRemark();

    void deleteAccount(Function1<? super Boolean, Unit> callback);

    void deletePictures(List<String> pictures, UpdateCallback updateCallback);

    void getAiGreetingList(long userId, Integer type, ResultCallback<List<GreetingData>> resultCallback);

    void getBlackedUserList(int page, BiCallback<Integer, BlackUserListResp> loadCallback);

    void getCheckInHistory(ResultCallback<UserCheckInHistoryResp> resultCallback);

    void getFollowersFans(int page, int type, ResultCallback<GetRelationshipResp> resultCallback);

    void getFollowsFansNum(ResultCallback<GetFollowersAndFansResp> resultCallback);

    void getNewFansNum(ResultCallback<Integer> resultCallback);

    void getUserInfo(Function1<? super UserInfo, Unit> callback);

    /**
     * When called through getUserInfoById$default, dataSource defaults to "other" and pageSource
     * and the callback default to null.
     */
    void getUserInfoById(long userId, String dataSource, String pageSource, ResultCallback<UserInfo> resultCallback);

    void getUserInfoByImId(String userImId, String dataSource, boolean isAnchor, ResultCallback<UserInfo> resultCallback);

    void getUserInfoListByImIdList(List<String> userIdList, Function1<? super List<? extends UserInfo>, Unit> callback);

    void getUserIntimacyList(List<Long> userIdList, List<String> userImIdList, int level, Function1<? super List<UserIntimacyData>, Unit> callback);

    void getUserOnlineTagList(List<Long> userIdList, List<String> userImIdList, Function1<? super List<UserOnlineTag>, Unit> callback);

    void getUserPackageInfoByType(boolean hasPurchase, int type, ResultCallback<UserPackageInfo> resultCallback);

    void getUserPriceInfo(int type, long userId, String dataSource, ResultCallback<UserPriceInfo> resultCallback);

    /**
     * Returns the remark synchronously, keyed by both userId and userImId; updateUserRemark writes
     * by userId alone, and clearUserRemark takes no key.
     */
    String getUserRemark(long userId, String userImId);

    void getUserSelectedTagList(long userId, int type, ResultCallback<GetUserSelectedTagListResp> resultCallback);

    void getUserStatus(long userId, ResultCallback<UserCheckStatus> resultCallback);

    void getVideoCallButtonInfo(int type, long onlineUserId, ResultCallback<VideoCallButtonInfo> resultCallback);

    void initService();

    void initUserRemarkList();

    void photoPreview(Activity activity, List<MediaPreviewInfo> pictures, int index, long userId, UserInfo userInfo, boolean hideMenu, boolean videoCallPanel);

    /**
     * Single-user form; sayHiByServer$default reaches only the List overload below.
     */
    void sayHiByServer(long userId, int type, boolean showNewGreetGuide, ResultCallback<Boolean> loadCallback, String clickSource);

    void sayHiByServer(List<Long> userIdList, int type, boolean showNewGreetGuide, ResultCallback<Boolean> loadCallback, String clickSource);

    void setHadSayHi(long userId);

    void showBlackUserDialog(BaseActivity activity, long userId, String userImId, int type, ResultCallback2<Boolean, Integer, String> callback);

    void showCheckInHistoryDialog(Activity activity, UserCheckInHistoryResp data, String clickSource);

    void showNewUserDialog(Activity activity, RegisterRewardResp registerRewardResp, Function0<Unit> callback);

    void signOut(Function1<? super Boolean, Unit> callback);

    void toBlackUserList(Activity activity);

    /**
     * configure carries the title, hint, old content, input height and max input. Its no-argument
     * constructor leaves the strings null and both ints 0.
     */
    void toContentEdit(Activity activity, long userId, String userImId, TextEditConfigure configure);

    void toRelationshipActivity(Context context, int type);

    void toUserInfoActivity(Context context, long userId, UserInfo userInfo, String userImId);

    /**
     * The profile page of userId, opened with the profile already at hand.
     */
    default void toUserDetailActivity(Context context, long userId, UserInfo userInfo) {
        // Passes null for userImId, the same value toUserInfoActivity$default uses when bit 8 is
        // set.
        toUserInfoActivity(context, userId, userInfo, null);
    }

    void toUserInfoEditActivity(Context context);

    void toUserInfoVideoShowActivity(Context context, Long userId, UserInfo userInfo, String userImId);

    void trySayHi(long userId, String reason, String extData, SayHiData sayHiInfo, ResultCallback<Boolean> loadCallback);

    void updateAge(int age, UpdateCallback updateCallBack);

    void updateConstellation(String constellation, UpdateCallback updateCallBack);

    void updateDeclaration(String declaration, UpdateCallback updateCallBack);

    void updateEmotionalState(String emotionalState, UpdateCallback updateCallBack);

    /**
     * Height and weight are the only float fields among the update methods; the rest take strings,
     * apart from updateAge's int and updateSincere's extra type.
     */
    void updateHeight(float height, UpdateCallback updateCallBack);

    void updateHometown(String hometownProvince, String hometownCity, UpdateCallback updateCallBack);

    void updateIncome(String income, UpdateCallback updateCallBack);

    void updateNickname(String nickname, UpdateCallback updateCallBack);

    void updateOccupation(String occupation, UpdateCallback updateCallBack);

    void updateRelationship(UserInfo userInfo, boolean canGreet, String clickSource, BiCallback<Integer, Integer> checkCallback);

    void updateSelfAvatar(String avatarPath, String clickSource, ResultCallback<UserUpdateResp> updateCallback);

    void updateSincere(String sincere, int type, UpdateCallback updateCallBack);

    void updateUserRemark(long userId, String remark);

    void updateWeight(float weight, UpdateCallback updateCallBack);

    void updateZodiacs(String zodiacs, UpdateCallback updateCallBack);

    /**
     * Searches by a String id, unlike the long userId that most lookups here take.
     */
    void userSearch(String id, ResultCallback<UserSearchResp> resultCallback);

    /**
     * Returns a String rather than a Fragment instance, as does getRelationshipFragment.
     */
    String getFollowersFansFragment();

    String getRelationshipFragment();

    /**
     * Answers synchronously from userId alone, the same key setHadSayHi takes.
     */
    boolean hadSayHi(long userId);
}
