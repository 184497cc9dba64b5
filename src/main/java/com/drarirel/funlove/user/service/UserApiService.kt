/*
 * Serves as the app's user-service facade. Most calls pass straight to lazily created models for
 * user data, blacklist, remarks, check-in, say-hi, tags and packages, while profile-field updates,
 * picture changes, sign-out, account deletion and the online-tag and intimacy lookups send their
 * own requests through HttpMaster. Construction registers the object with EventBus. initService
 * subscribes one listener to four IM custom notification types and creates a fresh package model,
 * and a logout LoginEvent removes that listener and clears the caches, so initService must run
 * again after each login. A successful profile update reports to the caller first and then patches
 * the in-memory UserInfo held by UserManager. A level-upgrade notification that arrives away from
 * the main or chat page waits in one field until checkCacheUserLevelUpgradeEvent shows it.
 */
package com.drarirel.funlove.user.service

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.annotation.Keep
import androidx.annotation.StringRes

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfUserInfoUpdate
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification
import com.drarirel.funlove.appbase.biz.im.custom.NtfReturningUserRewards
import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp
import com.drarirel.funlove.appbase.biz.user.pojo.AvatarScoreBean
import com.drarirel.funlove.appbase.biz.user.pojo.RegisterRewardResp
import com.drarirel.funlove.appbase.biz.user.pojo.SayHiData
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.dialog.UserLevelUpgradeDialog
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp
import com.drarirel.funlove.user.api.pojo.UserOnlineTag
import com.drarirel.funlove.user.api.pojo.UserPackageInfo
import com.drarirel.funlove.user.api.pojo.UserPictureUpdateResp
import com.drarirel.funlove.user.api.pojo.UserPriceInfo
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo
import com.drarirel.funlove.user.black.BlackUserListActivity
import com.drarirel.funlove.user.checkin.CheckInHistoryDialog
import com.drarirel.funlove.user.dialog.RegisterRewardDialog
import com.drarirel.funlove.user.dialog.UserComebackRewardsDialog
import com.drarirel.funlove.user.edit.contentedit.UserInfoContentEditActivity
import com.drarirel.funlove.user.info.UserInfoActivity
import com.drarirel.funlove.user.info.UserInfoVideoShowActivity
import com.drarirel.funlove.user.edit.UserInfoEditActivity
import com.drarirel.funlove.user.photopreview.UserPhotoPreviewActivity
import com.drarirel.funlove.user.relationship.FollowersFansFragment
import com.drarirel.funlove.user.relationship.RelationshipActivity
import com.drarirel.funlove.user.relationship.RelationshipFragment
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.auth.EGender
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.previewlibrary.GPreviewBuilder

import accountrequest.DeleteAccountRequest
import accountrequest.SignOutRequest

import app.activity.ActivityStackManager

import analytics.Analytics

import app.appinfo.AppInfo

import avatarauth.AvatarAuthState

import callback.BiCallback
import callback.ResultCallback
import callback.ResultCallback2

import app.checkin.CheckInModel

import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.CommonStatusDialog
import app.dialog.CommonStatusDialogConfig

import dialogqueue.DialogShower

import app.event.GreetingUpdateEvent
import app.event.LoginEvent

import app.network.callback.HttpResponseCallback
import app.network.callback.ResponseCallback

import httperror.ErrorCodes

import notification.ImCustomNotificationCenter
import notification.ImCustomNotificationListener

import json.JsonHelper

import app.userlevel.UserLevelUpgrade

import notification.NotificationPermissionHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.redpoint.MainRedPointManager

import remark.RemarkModel

import resource.ResourceUtils

import session.UserSession

import user.FreeCallInfo
import user.UpdateCallback

import userlist.BlackUserListResp
import userlist.CheckCanGreetResp
import userlist.GreetingData
import userlist.UserIntimacyData
import userlist.UserSearchResp
import userlist.UserUpdateResp

import user.UserManager

import app.user2.BlackUserModel
import app.user2.UserModel
import app.user2.UserPackageModel
import app.user2.UserTagModel

import userrequest.PictureUpdateRequest
import userrequest.UserInfoListRequest
import userrequest.UserIntimacyRequest
import userprotocol.UserIntimacyResp
import userrequest.UserOnlineTagRequest

import app.usercheck.UserCheckStatus

import userupdate.UserUpdateRequest

import java.util.Collections

/**
 * Keep stops the code shrinker from removing or renaming the class, and ServiceRegister names
 * IUserApiService as the interface it is registered under.
 */
@Keep
@ServiceRegister(serviceInterface = IUserApiService::class)
class UserApiService : IUserApiService {
    companion object {
        /**
         * Log tag used by every FMLog call in this class.
         */
        private const val TAG = "UserApiService"
    }

    /**
     * Null until initService runs and again after a logout event; while it is null,
     * getUserPackageInfoByType returns without ever calling its listener.
     */
    private var mUserPackageModel: UserPackageModel? = null
    /**
     * Holds only the latest deferred level-upgrade payload, because a newer type-23 notification
     * overwrites it. It is cleared when shown, in initService and on logout.
     */
    private var mCacheNtfUserLevelUpgrade: UserLevelUpgrade? = null

    /**
     * Every model is created on first access. The logout branch of onLoginEvent touches several of
     * them, so a logout can be the thing that first builds them.
     */
    private val mUserModel by lazy { UserModel() }
    private val mUserBlackModel by lazy { BlackUserModel() }
    private val mRemarkModel by lazy { RemarkModel() }
    private val mCheckInModel by lazy { CheckInModel() }
    private val mSayHiModel by lazy { SayHiModel() }
    private val mUserTagModel by lazy { UserTagModel() }

    /**
     * The four notification types are added in initService and removed on logout. The when block
     * in mImCustomObserve has a branch for exactly these values, so a new type needs both an entry
     * here and a branch there.
     */
    private val mNtfTypeArr = intArrayOf(17, 23, 31, 40)
    /**
     * Dispatches on ntf.content?.type. A null content or a type with no branch falls through the
     * when block and does nothing.
     */
    private val mImCustomObserve = object : ImCustomNotificationListener {
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            when (ntf.content?.type) {
                // user level upgrade: show now on main/chat pages, otherwise keep for later
                23 -> {
                    // Each of the next three steps returns silently when the content is missing,
                    // its JSON is null or parsing fails, so a bad payload is dropped without
                    // logging.
                    val ntfContent = ntf.content
                    ntfContent ?: return
                    val ntfContentStr = ntfContent.ntfJson ?: return
                    val ntfData = UserLevelUpgrade.companion.fromJson(ntfContentStr) ?: return
                    // The level is written to the user info before the display decision, so the
                    // profile shows the new level even when the dialog is deferred.
                    UserManager.getUserInfo()?.updateUserLevel(ntfData.level, ntfData.levelIcon)
                    // With no top activity the handler returns here, so the payload is neither
                    // shown nor cached.
                    val activity = ActivityStackManager.INSTANCE.topActivity
                    activity ?: return
                    // A top activity that is not a BaseActivity, or any page other than these two,
                    // goes to the cache branch. An example is a BaseActivity whose page name is
                    // "settings".
                    if (activity is BaseActivity && (activity.getPageName() == "main" || activity.getPageName() == "chat")) {
                        // Clearing the cache drops any older deferred payload, so
                        // checkCacheUserLevelUpgradeEvent cannot later show an outdated level on
                        // top of the one shown now.
                        mCacheNtfUserLevelUpgrade = null
                        UserLevelUpgradeDialog(activity, ntfData).show()
                    } else {
                        mCacheNtfUserLevelUpgrade = ntfData
                    }
                }

                // user info changed without payload: reload own info
                17 -> {
                    // The typed payload is only tested for null here. The refetch passes the
                    // session uid, page "other" and no url or callback, so no code here consumes
                    // the result.
                    val greetingUpdate = ntf.getImNotification(IMNtfUserInfoUpdate::class.java)
                    if (greetingUpdate == null) {
                        mUserModel.getUserInfoById(UserSession.getUid(), "other", null, null)
                    }
                }

                // returning user rewards
                31 -> {
                    ntf.content?.let { content ->
                        content.ntfJson?.let { ntfJson ->
                            val ntfData = NtfReturningUserRewards.fromJson(ntfJson)
                            ntfData?.let {
                                // Unlike type 23, this dialog is never cached, so it is lost when
                                // the top activity is missing or is not a BaseActivity.
                                val activity = ActivityStackManager.INSTANCE.topActivity as? BaseActivity
                                activity?.let {
                                    UserComebackRewardsDialog(it, ntfData).show()
                                }
                            }
                        }
                    }
                }

                // avatar score
                40 -> {
                    ntf.content?.let { content ->
                        val avatarScore = UserManager.getUserInfo()
                        // Despite its name, avatarScore is the current UserInfo. Without a
                        // logged-in user the notification is ignored.
                        avatarScore?.let {
                            val avatarScoreBean =
                                JsonHelper.fromJson(
                                    content.ntfJson,
                                    AvatarScoreBean::class.java
                                )
                            // A JSON parse that yields null counts as no score, so a malformed
                            // payload clears any stored avatar score rather than keeping it.
                            val hasScore = avatarScoreBean?.isHasScore() == true
                            if (hasScore) {
                                avatarScore.avatarScore = avatarScoreBean
                            } else {
                                avatarScore.avatarScore = null
                            }
                            // The modified UserInfo is passed back to UserManager after the score
                            // field is set or cleared.
                            UserManager.updateUserInfo(avatarScore)
                        }
                    }
                }

            }
        }
    }

    init {
        // Registration happens once, for the whole life of the object; no unregister call is made
        // in this class.
        EventBus.getDefault().register(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the cleanup below runs on the same
     * thread as the dialogs the listener shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        FMLog.debug(TAG, "onLoginEvent ${event.eventType}")
        // logout: drop listeners and cached user state
        if (event.eventType == 2) {
            // Observers are removed first, so no notification of these types reaches the listener
            // while the caches are being cleared.
            mNtfTypeArr.forEach {
                ImCustomNotificationCenter.removeObserver(it, mImCustomObserve)
            }
            mUserModel.clearCache()
            mUserBlackModel.release()
            mSayHiModel.onLogout()
            mUserPackageModel?.unregisterNotification()
            // Dropping the model makes getUserPackageInfoByType a no-op until initService creates
            // a new one.
            mUserPackageModel = null
            mCacheNtfUserLevelUpgrade = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetingUpdateEvent(event: GreetingUpdateEvent) {
        FMLog.debug(TAG, "onGreetingUpdateEvent")
        // Any greeting update throws away the whole UserModel cache, not just greeting data, so
        // later lookups go back to UserModel's fetch path.
        mUserModel.clearCache()
    }

    /**
     * Meant to run once a user session exists. It resets the pending upgrade, subscribes the
     * listener to each of the four types, and swaps the package model after unregistering the old
     * one so that a second call does not leave an earlier model registered.
     */
    override fun initService() {
        mCacheNtfUserLevelUpgrade = null
        mNtfTypeArr.forEach {
            ImCustomNotificationCenter.addObserver(it, mImCustomObserve)
        }
        mUserPackageModel?.unregisterNotification()
        mUserPackageModel = null
        mUserPackageModel = UserPackageModel()
    }

    override fun getUserInfoById(
        uid: Long,
        page: String,
        url: String?,
        cb: ResultCallback<UserInfo>?
    ) {
        mUserModel.getUserInfoById(uid, page, url, cb)
    }

    override fun getUserInfoByImId(
        imId: String,
        page: String,
        isFriend: Boolean,
        cb: ResultCallback<UserInfo>?
    ) {
        mUserModel.getUserInfoByImId(imId, page, isFriend, cb)
    }

    /**
     * The userInfo argument plays no part in building the intent; only uid and imId are put into
     * extras, with imId stored under the key "key_from".
     */
    override fun toUserInfoActivity(ctx: Context, uid: Long, userInfo: UserInfo?, imId: String?) {
        val intent = Intent(ctx, UserInfoActivity::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("key_from", imId)
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as an Application; without it the call throws.
        if (ctx !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    override fun toUserInfoVideoShowActivity(
        ctx: Context,
        uid: Long?,
        userInfo: UserInfo?,
        imId: String?
    ) {
        // A full UserInfo is preferred. Only when it is null does the screen open by uid, which
        // may itself be null and is passed on unchanged.
        userInfo?.let {
            UserInfoVideoShowActivity.start(ctx, it)
        } ?: UserInfoVideoShowActivity.startWithUid(ctx, uid)
    }

    override fun toUserInfoEditActivity(ctx: Context) {
        val intent = Intent(ctx, UserInfoEditActivity::class.java)
        if (ctx !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
        // The edit mark is recorded as soon as the screen is launched, whether or not the user
        // later saves anything.
        AppInfo.INSTANCE.markUserInfoEdit()
    }

    override fun toContentEdit(
        activity: Activity,
        uid: Long,
        editType: String,
        configure: TextEditConfigure
    ) {
        UserInfoContentEditActivity.start(activity, uid, editType, configure)
    }

    override fun showNewUserDialog(
        activity: Activity,
        resp: RegisterRewardResp,
        buttonClickCallback: () -> Unit
    ) {
        // The caller's lambda runs from the dialog's button, and bindData is applied before the
        // dialog is handed to DialogShower rather than shown directly.
        RegisterRewardDialog(activity) {
            buttonClickCallback()
        }.apply {
            bindData(resp)
            DialogShower.show(this)
        }
    }

    override fun getUserInfo(cb: ((UserInfo?) -> Unit)?) {
        // Synchronous: the callback runs immediately with the in-memory user, which may be null,
        // and no request is made.
        cb?.invoke(UserManager.getUserInfo())
    }

    override fun getUserInfoListByImIdList(
        imIdList: List<String>,
        callback: (List<UserInfo>) -> Unit
    ) {
        val req = UserInfoListRequest(imIdList)
        // The callback runs on both paths and always gets a non-null list. A failure and a null
        // body both give an empty list, so callers cannot tell an error from no matches.
        HttpMaster.request(req, object : ResponseCallback<List<UserInfo>> {
            override fun onSuccess(from: DataFrom, resp: List<UserInfo>?) {
                FMLog.debug(TAG, "getUserInfoListByImIdList success resp=${resp?.size}")
                callback(resp ?: ArrayList<UserInfo>())
            }

            override fun onFail(from: DataFrom, error: HttpErrorRsp?) {
                FMLog.debug(TAG, "getUserInfoListByImIdList failed ${error?.code} ${error?.message}")
                callback(ArrayList<UserInfo>())
            }
        })
    }

    /**
     * Every single-field update follows this pattern. The request carries the session uid plus one
     * named field, and the type string must match a branch in sendUpdateRequest; otherwise the
     * server is updated but the local UserInfo is not.
     */
    override fun updateNickname(nickname: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateNickname $nickname")
        val request = UserUpdateRequest(UserSession.getUid(), nickname = nickname)
        sendUpdateRequest("nickname", request, cb)
    }

    override fun updateEmotionalState(emotionalState: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateEmotionalState $emotionalState")
        val request = UserUpdateRequest(UserSession.getUid(), emotional = emotionalState)
        sendUpdateRequest("emotional", request, cb)
    }

    override fun updateHometown(
        province: String,
        city: String,
        callback: UpdateCallback
    ) {
        FMLog.debug(TAG, "updateHometown $province $city")
        // The hometown branch patches locally only when both province and city are non-null, so
        // the two values travel together.
        val request = UserUpdateRequest(UserSession.getUid(), province = province, city = city)
        sendUpdateRequest("hometown", request, callback)
    }

    override fun updateAge(age: Int, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateAge $age")
        val request = UserUpdateRequest(UserSession.getUid(), age = age)
        sendUpdateRequest("age", request, cb)
    }

    override fun updateHeight(height: Float, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateHeight $height")
        val request = UserUpdateRequest(UserSession.getUid(), height = height)
        sendUpdateRequest("height", request, cb)
    }

    override fun updateWeight(weight: Float, cb: UpdateCallback?) {
        val request = UserUpdateRequest(UserSession.getUid(), weight = weight)
        sendUpdateRequest("weight", request, cb)
    }

    override fun updateConstellation(constellation: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateConstellation $constellation")
        val request = UserUpdateRequest(UserSession.getUid(), constellation = constellation)
        sendUpdateRequest("constellation", request, cb)
    }

    override fun updateZodiacs(zodiacs: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateZodiacs $zodiacs")
        val request = UserUpdateRequest(UserSession.getUid(), zodiacs = zodiacs)
        sendUpdateRequest("zodiacs", request, cb)
    }

    override fun updateIncome(income: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateIncome $income")
        val request = UserUpdateRequest(UserSession.getUid(), income = income)
        sendUpdateRequest("income", request, cb)
    }

    override fun updateOccupation(occupation: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateOccupation $occupation")
        val request = UserUpdateRequest(UserSession.getUid(), occupation = occupation)
        sendUpdateRequest("occupation", request, cb)
    }

    override fun updateDeclaration(declaration: String, cb: UpdateCallback?) {
        FMLog.debug(TAG, "updateDeclaration $declaration")
        val request = UserUpdateRequest(UserSession.getUid(), declaration = declaration)
        sendUpdateRequest("declaration", request, cb)
    }

    /**
     * The url is sent in the sincere field together with its time. The local patch later needs
     * both values to be non-null.
     */
    override fun updateSincere(url: String, sincereTime: Int, callback: UpdateCallback) {
        FMLog.debug(TAG, "updateSincere $url $sincereTime")
        val request = UserUpdateRequest(
            UserSession.getUid(),
            sincere = url,
            sincereTime = sincereTime
        )
        sendUpdateRequest("sincere", request, callback)
    }

    override fun addPictures(pictures: List<String>, callback: UpdateCallback) {
        // The action strings "add" and "del" must match the literals checked in pictureUpdate; any
        // other action skips the local picture list update.
        val request = PictureUpdateRequest(UserSession.getUid(), "add", pictures)
        pictureUpdate(request, callback)
    }

    override fun deletePictures(pictures: List<String>, callback: UpdateCallback) {
        val request = PictureUpdateRequest(UserSession.getUid(), "del", pictures)
        pictureUpdate(request, callback)
    }

    /**
     * Shared by addPictures and deletePictures. On success the local picture list is updated
     * before the callback runs, so the callback sees the new list; on failure the local list is
     * left untouched.
     */
    private fun pictureUpdate(request: PictureUpdateRequest, cb: UpdateCallback) {
        HttpMaster.request(request, object : HttpResponseCallback<UserPictureUpdateResp>() {
            override fun onResponse(
                from: DataFrom,
                response: HttpResponse<UserPictureUpdateResp>?,
                data: UserPictureUpdateResp?
            ) {
                FMLog.debug(TAG, "uploadPhotos onSuccess rsp=$data")
                if ("add" == request.action) {
                    // An add prefers the server's returned list. For example, sending ["a","b"]
                    // and receiving ["a2","b2"] adds a2 and b2, while an empty or missing server
                    // list adds a and b themselves.
                    if (!data?.pictures.isNullOrEmpty()) {
                        UserManager.getUserInfo()?.addPictureList(data?.pictures.orEmpty())
                    } else {
                        UserManager.getUserInfo()?.addPictureList(request.pictures.orEmpty())
                    }
                } else if ("del" == request.action) {
                    // A delete removes exactly the paths that were sent, whatever the server
                    // returned.
                    UserManager.getUserInfo()?.delPictureList(request.pictures)
                }
                cb.onResult(true, ErrorCodes.CODE_SUCCESS, response?.msg ?: "")
            }

            override fun onFail(from: DataFrom, rsp: HttpErrorRsp?) {
                FMLog.info(TAG, "uploadPhotos onFail code=${rsp?.code}, msg=${rsp?.message}")
                // A missing error body becomes CODE_UNKNOWN with an empty message.
                cb.onResult(false, rsp?.code ?: ErrorCodes.CODE_UNKNOWN, rsp?.message ?: "")
            }
        })
    }

    /**
     * The type key selects which request fields are copied into the local UserInfo on success. The
     * callback fires before that copy, so a caller that reads UserManager.getUserInfo() inside
     * onResult still sees the old value.
     */
    private fun sendUpdateRequest(type: String, request: UserUpdateRequest, cb: UpdateCallback?) {
        HttpMaster.request(request, object : HttpResponseCallback<UserUpdateResp>() {
            override fun onResponse(
                from: DataFrom,
                response: HttpResponse<UserUpdateResp>?,
                data: UserUpdateResp?
            ) {
                FMLog.debug(TAG, "sendUpdateRequest onSuccess rsp=$data")
                cb?.onResult(true, ErrorCodes.CODE_SUCCESS, response?.msg ?: "")
                // A success with a null body still reports success to the caller but skips the
                // local patch. A missing local user skips it as well.
                data ?: return
                val info = UserManager.getUserInfo() ?: return
                // Field values are read back from the request rather than the response. Only the
                // declaration, avatar, nickname and sincere branches also take a review status
                // from the server body.
                when (type) {
                    "constellation" -> {
                        val constellation = request.constellation
                        if (constellation != null) {
                            info.updateConstellation(constellation)
                        }
                    }

                    "declaration" -> {
                        val declaration = request.declaration
                        if (declaration != null) {
                            info.declarationStatus = data.declarationStatus
                            info.updateDeclaration(declaration)
                        }
                    }

                    "avatar" -> {
                        val avatar = request.avatar
                        if (avatar != null) {
                            info.avatarStatus = data.avatarStatus
                            info.updateAvatar(avatar)
                        }
                    }

                    "height" -> {
                        val height = request.height
                        if (height != null) {
                            // The stored height is converted with toFloat before the patch; weight
                            // below gets the same conversion.
                            info.updateHeight(height.toFloat())
                        }
                    }

                    "income" -> {
                        val income = request.income
                        if (income != null) {
                            info.updateIncome(income)
                        }
                    }

                    "weight" -> {
                        val weight = request.weight
                        if (weight != null) {
                            info.updateWeight(weight.toFloat())
                        }
                    }

                    "hometown" -> {
                        val province = request.province
                        val city = request.city
                        if (province != null && city != null) {
                            info.updateHometown(province, city)
                        }
                    }

                    "zodiacs" -> {
                        val zodiacs = request.zodiacs
                        if (zodiacs != null) {
                            info.updateZodiacs(zodiacs)
                        }
                    }

                    "age" -> {
                        val age = request.age
                        if (age != null) {
                            // Age is read from the request and narrowed with toInt before the
                            // patch.
                            info.updateAge(age.toInt())
                        }
                    }

                    "nickname" -> {
                        val nickname = request.nickname
                        if (nickname != null) {
                            info.nicknameStatus = data.nicknameStatus
                            info.updateNickname(nickname)
                        }
                    }

                    "occupation" -> {
                        val occupation = request.occupation
                        if (occupation != null) {
                            info.updateOccupation(occupation)
                        }
                    }

                    "emotional" -> {
                        val emotional = request.emotional
                        if (emotional != null) {
                            info.updateEmotionalState(emotional)
                        }
                    }

                    "sincere" -> {
                        val sincere = request.sincere
                        val sincereTime = request.sincereTime
                        if (sincere != null && sincereTime != null) {
                            info.sincereStatus = data.sincereStatus
                            info.updateSincere(sincere, sincereTime)
                        }
                    }
                }
            }

            override fun onFail(from: DataFrom, rsp: HttpErrorRsp?) {
                FMLog.info(TAG, "sendUpdateRequest onFail code=${rsp?.code}, msg=${rsp?.message}")
                cb?.onResult(false, rsp?.code ?: ErrorCodes.CODE_UNKNOWN, rsp?.message ?: "")
            }
        })
    }

    /**
     * Avatar changes go through UserModel with a typed callback instead of sendUpdateRequest.
     */
    override fun updateSelfAvatar(avatarUrl: String, from: String?, cb: ResultCallback<UserUpdateResp>?) {
        mUserModel.updateAvatar(avatarUrl, from, cb)
    }

    override fun updateRelationship(userInfo: UserInfo, isRelationship: Boolean, from : String?, cb: BiCallback<Int, Int>?) {
        mUserModel.updateRelationship(userInfo, isRelationship, from, cb)
    }

    override fun getFollowersFans(
        pageNo: Int,
        type: Int,
        cb: ResultCallback<GetRelationshipResp>?
    ) {
        // The arguments are passed to the model in swapped order, type before pageNo, compared
        // with this method's own parameters; keep that order in mind when editing either side.
        mUserModel.getFollowersFans(type, pageNo, cb)
    }

    /**
     * Returns a class name rather than an instance, so the caller builds the fragment itself;
     * renaming the class changes this string.
     */
    override fun getFollowersFansFragment(): String {
        return FollowersFansFragment::class.java.name
    }

    override fun getFollowsFansNum(cb: ResultCallback<GetFollowersAndFansResp>?) {
        mUserModel.getFollowsFansNum(cb)
    }

    override fun getNewFansNum(cb: ResultCallback<Int>?) {
        // The wrapper reports to the caller first and then updates the red-point count, but only
        // for a non-null value, so an error leaves the count unchanged.
        mUserModel.getNewFansNum(object : ResultCallback<Int> {
            override fun onResult(value: Int?, err: HttpErrorRsp?) {
                cb?.onResult(value, err)
                value?.apply {
                    MainRedPointManager.updateNewFansNum(this)
                }
            }
        })
    }

    override fun getRelationshipFragment(): String {
        return RelationshipFragment::class.java.name
    }

    override fun toRelationshipActivity(context: Context, tabId: Int) {
        // The tab to open is passed under the key "key_tab_id".
        context.startActivity(
            Intent(context, RelationshipActivity::class.java)
                .putExtra("key_tab_id", tabId)
        )
    }

    override fun getCheckInHistory(cb: ResultCallback<UserCheckInHistoryResp>?) {
        mCheckInModel.getCheckInHistory(cb)
    }

    override fun checkIn(needV2: Boolean, cb: ResultCallback<UserCheckInResp>?) {
        mCheckInModel.checkIn(needV2, cb)
    }

    override fun showCheckInHistoryDialog(
        act: Activity,
        checkInHistoryResp: UserCheckInHistoryResp,
        from: String
    ) {
        CheckInHistoryDialog(act, checkInHistoryResp, from).show()
    }

    override fun canMakeFreeCall(cb: Function1<FreeCallInfo?, Unit>?) {
        mUserModel.canMakeFreeCall(cb)
    }

    override fun sayHiByServer(
        uid: Long,
        count: Int,
        isGreetingCard: Boolean,
        sayHiCallback: ResultCallback<Boolean>?,
        unlockFrom: String?
    ) {
        // The single-uid overload wraps the uid in an immutable one-element list and defers to the
        // list overload.
        val uidList = Collections.singletonList(uid)
        sayHiByServer(uidList, count, isGreetingCard, sayHiCallback, unlockFrom)
    }

    override fun sayHiByServer(
        uidList: List<Long>,
        count: Int,
        isGreetingCard: Boolean,
        sayHiCallback: ResultCallback<Boolean>?,
        unlockFrom: String?
    ) {
        mSayHiModel.serverSayHi(uidList, count, isGreetingCard, sayHiCallback, unlockFrom)
    }

    override fun getAiGreetingList(
        uid: Long,
        writing_type: Int?,
        cb: ResultCallback<List<GreetingData>>?
    ) {
        mSayHiModel.fetchServerSayHiConfig(uid, writing_type, cb)
    }

    override fun trySayHi(
        uid: Long,
        imId: String,
        from: String,
        sayHiData: SayHiData?,
        cb: ResultCallback<Boolean>?
    ) {
        mSayHiModel.trySayHi(uid, imId, from, sayHiData, cb)
    }

    override fun setHadSayHi(uid: Long) {
        mSayHiModel.setHadSayHi(uid)
    }

    override fun hadSayHi(uid: Long): Boolean {
        return mSayHiModel.hadSayHi(uid)
    }

    /**
     * Returns false when private chat is already allowed; in that case it opens the session
     * instead and never calls cb. It returns true when the asynchronous check has started and cb
     * will report the result later.
     */
    override fun checkCanGreet(
        activity: Activity,
        uid: Long,
        imId: String,
        userInfo: UserInfo?,
        from: String,
        isGreetingCard: Boolean,
        cb: ResultCallback<Boolean>?
    ): Boolean {
        FMLog.info(TAG, "checkCanGreet $uid")
        if (userInfo?.canPrivateChat == true) {
            val msgService = Axis.getService(IMessageApiService::class.java)
            msgService?.navToSession(activity, uid, imId, userInfo)
            return false
        }
        val cbs = object : ResultCallback<HttpResponse<CheckCanGreetResp>> {
            override fun onResult(
                resp: HttpResponse<CheckCanGreetResp>?,
                error: HttpErrorRsp?,
            ) {
                FMLog.debug(TAG, "checkCanGreet resp data=${resp?.data}, err=$error")
                // A null response reports false along with whatever error came back, which may
                // also be null.
                resp ?: run {
                    cb?.onResult(false, error)
                    return
                }

                // A null body or null canGreet value falls to the else branch, as do unlisted
                // values; those cases, like "R", report CODE_BIZ_ERROR with the server message.
                when (resp.data?.canGreet) {
                    "R" -> {
                        // For "R" the pay service's diamond purchase dialog is opened with the
                        // current from and imId, and the caller still receives a failure.
                        val jumpUrl = Axis.getService(IPayApiService::class.java)
                        jumpUrl?.showDiamondPurchaseDialog(null, from, null, imId)
                        cb?.onResult(false, HttpErrorRsp(ErrorCodes.CODE_BIZ_ERROR, resp.msg))
                    }

                    "Y" -> {
                        val sayHiCallback = object : ResultCallback<Boolean> {
                            // Success is reported through onSuccess(true) rather than onResult,
                            // and the notification-permission check runs only after a successful
                            // greeting.
                            override fun onResult(value: Boolean, err: HttpErrorRsp?) {
                                if (value) {
                                    cb?.onSuccess(true)
                                    NotificationPermissionHelper.check(activity)
                                } else {
                                    cb?.onResult(false, err)
                                }
                            }
                        }
                        // The greeting is sent with count 0 and with the user's fromMomentId,
                        // possibly null, as the unlockFrom value.
                        sayHiByServer(uid, 0, isGreetingCard, sayHiCallback, userInfo?.fromMomentId)
                    }

                    else -> {
                        cb?.onResult(false, HttpErrorRsp(ErrorCodes.CODE_BIZ_ERROR, resp.msg))
                    }
                }
            }
        }


        mSayHiModel.checkCanGreet(uid, cbs)
        return true
    }

    override fun getVideoCallButtonInfo(
        source: Int,
        uid: Long,
        listener: ResultCallback<VideoCallButtonInfo>
    ) {
        mUserModel.getVideoCallButtonInfo(source, uid, listener)
    }

    override fun getUserPriceInfo(
        source: Int,
        uid: Long,
        type: String,
        listener: ResultCallback<UserPriceInfo>
    ) {
        mUserModel.getUserPriceInfo(source, uid, type, listener)
    }

    override fun getUserOnlineTagList(
        uids: List<Long>,
        imIds: List<String>,
        callback: (List<UserOnlineTag>) -> Unit
    ) {
        // For example, uids = [] and imIds = [] returns an empty list at once without a request;
        // if either list has entries the request is sent.
        if (uids.isEmpty() && imIds.isEmpty()) {
            callback(emptyList())
            return
        }
        FMLog.debug(TAG, "getUserOnlineTagList ${uids.size}")
        val request = UserOnlineTagRequest(uids, imIds)
        HttpMaster.request(request, object : ResponseCallback<List<UserOnlineTag>> {
            override fun onSuccess(from: DataFrom, resp: List<UserOnlineTag>?) {
                FMLog.debug(TAG, "getUserOnlineTagList success resp=${resp?.size}")
                // A null body and a failure both give an empty list, so the callback never
                // receives null.
                callback(resp ?: emptyList())
            }

            override fun onFail(from: DataFrom, error: HttpErrorRsp?) {
                FMLog.info(TAG, "getUserOnlineTagList failed $error")
                callback(emptyList())
            }
        })
    }

    override fun getUserIntimacyList(
        uids: List<Long>,
        imIds: List<String>,
        type: Int,
        callback: (List<UserIntimacyData>) -> Unit
    ) {
        FMLog.debug(TAG, "getUserIntimacyList $type")
        // Unlike the online-tag lookup, there is no empty-input check, so the request is sent even
        // when both lists are empty.
        val request = UserIntimacyRequest(uids, imIds, type)
        HttpMaster.request(request, object : ResponseCallback<UserIntimacyResp> {
            override fun onSuccess(from: DataFrom, resp: UserIntimacyResp?) {
                FMLog.debug(TAG, "getUserInfoListByImIdList success resp=${resp?.list?.size}")
                // The list inside the response body is unwrapped; a missing body or list becomes
                // an empty list.
                callback(resp?.list ?: arrayListOf())
            }

            override fun onFail(from: DataFrom, error: HttpErrorRsp?) {
                FMLog.info(TAG, "getUserInfoListByImIdList failed $error")
                callback(ArrayList<UserIntimacyData>())
            }
        })
    }

    override fun toBlackUserList(activity: Activity) {
        BlackUserListActivity.start(activity)
    }

    override fun blackUser(
        uid: Long,
        imId: String,
        status: Int,
        cb: ResultCallback2<Boolean, Int, String>?
    ) {
        mUserBlackModel.blackUser(uid, imId, status, cb)
    }

    override fun showBlackUserDialog(
        activity: BaseActivity,
        uid: Long,
        imId: String,
        status: Int,
        listener: ResultCallback2<Boolean, Int, String>
    ) {
        // Each resource id is assigned exactly once in the if/else below, which Kotlin's
        // definite-assignment rules require before use.
        @StringRes val titleRes: Int
        @StringRes val messageRes: Int
        @StringRes val confirmBtnRes: Int
        // 1 blacks the user, any other status removes the black
        if (status == 1) {
            titleRes = R.string.black_black_dialog_title
            messageRes = R.string.black_black_dialog_message
            confirmBtnRes = R.string.black_black_dialog_confirm_btn
        } else {
            titleRes = R.string.black_cancel_black_dialog_title
            messageRes = R.string.black_cancel_black_dialog_message
            confirmBtnRes = R.string.black_cancel_black_dialog_confirm_btn
        }
        // The configuration is positional: the three ids chosen above fill their slots alongside
        // the shared common_cancel label and two colors resolved from resources.
        val config = CommonDialogConfig("", titleRes, "", messageRes, null, false, "",
            R.string.common_cancel, "", null, confirmBtnRes, true, true,
            ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0)
        val l: CommonDialog.CommonDialogListener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            // The dialog is dismissed and a loading indicator is shown before the request. Nothing
            // in this method hides that indicator, and the result goes to the supplied listener.
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                activity.showLoading()
                blackUser(uid, imId, status, listener)
            }
        }
        CommonDialog(activity, config, l, "blackUserDialog")
            .show()
    }

    override fun getBlackedUserList(status: Int, listener: BiCallback<Int?, BlackUserListResp>) {
        mUserBlackModel.getBlackUserList(status, listener)
    }

    override fun getUserSelectedTagList(
        uid: Long,
        type: Int,
        cb: ResultCallback<GetUserSelectedTagListResp>?
    ) {
        mUserTagModel.fetchSelectedTags(uid, type, cb)
    }

    override fun userSearch(
        content: String,
        listener: ResultCallback<UserSearchResp>
    ) {
        mUserModel.searchUser(content, listener)
    }

    /**
     * Shows the deferred upgrade at most once, since the field is cleared right after show; does
     * nothing when no upgrade is pending.
     */
    override fun checkCacheUserLevelUpgradeEvent(activity: Activity) {
        mCacheNtfUserLevelUpgrade?.let {
            UserLevelUpgradeDialog(activity, it).show()
            mCacheNtfUserLevelUpgrade = null
        }
    }

    override fun getUserRemark(uid: Long, default: String): String {
        return mRemarkModel.getRemark(uid, default)
    }

    override fun updateUserRemark(uid: Long, remark: String) {
        mRemarkModel.setRemark(uid, remark)
    }

    override fun initUserRemarkList() {
        mRemarkModel.loadFromCache()
    }

    override fun clearUserRemark() {
        mRemarkModel.clearCache()
    }

    override fun photoPreview(
        act: Activity,
        imgList: List<MediaPreviewInfo>,
        startIndex: Int,
        uid: Long,
        userInfo: UserInfo?,
        isShowEditMode: Boolean,
        isHideOperationPanel: Boolean
    ) {
        // These extras travel with the preview and are read by UserPhotoPreviewActivity under the
        // same keys.
        val extraData: HashMap<String, Any?> = hashMapOf(
            "uid" to uid,
            "user_info" to userInfo,
            "support_edit" to isShowEditMode,
            "hide_operate" to isHideOperationPanel
        )
        // The preview opens at startIndex with single-fling paging, drag disabled and a dot
        // indicator.
        GPreviewBuilder
            .from(act)
            .to(UserPhotoPreviewActivity::class.java)
            .setData(imgList)
            .setCurrentIndex(startIndex)
            .setSingleFling(true)
            .setDrag(false)
            .setType(GPreviewBuilder.IndicatorType.Dot)
            .setExtraData(extraData)
            .start()
    }

    /**
     * On success the callback gets true before UserManager.logout runs. On failure the callback
     * gets false and no local logout happens, so the session stays active.
     */
    override fun signOut(callback: Function1<Boolean, Unit>?) {
        FMLog.info(TAG, "signOut")
        val request = SignOutRequest(UserSession.getUid())
        HttpMaster.request(request, object : ResponseCallback<Any> {
            override fun onSuccess(from: DataFrom, resp: Any?) {
                FMLog.info(TAG, "signOut onSuccess rsp=$resp")
                callback?.invoke(true)
                UserManager.logout(true, false)
            }

            override fun onFail(from: DataFrom, error: HttpErrorRsp?) {
                FMLog.error(TAG, "signOut onFail error=$error")
                callback?.invoke(false)
            }

        })
    }

    /**
     * Mirrors signOut: the callback runs before the local logout on success, and a failed request
     * leaves the session untouched.
     */
    override fun deleteAccount(callback: Function1<Boolean, Unit>?) {
        FMLog.info(TAG, "deleteAccount")
        val request = DeleteAccountRequest(UserSession.getUid())
        HttpMaster.request(request, object : ResponseCallback<Any> {
            override fun onSuccess(from: DataFrom, resp: Any?) {
                FMLog.debug(TAG, "deleteAccount onSuccess rsp=$resp")
                callback?.invoke(true)
                UserManager.logout(true, false)
            }

            override fun onFail(from: DataFrom, error: HttpErrorRsp?) {
                FMLog.error(TAG, "deleteAccount onFail code=$error")
                callback?.invoke(false)
            }

        })
    }

    override fun getUserStatus(uid: Long, listener: ResultCallback<UserCheckStatus>) {
        mUserModel.getUserStatus(uid, listener)
    }

    override fun getUserPackageInfoByType(
        refresh: Boolean,
        type: Int,
        listener: ResultCallback<UserPackageInfo>
    ) {
        // The safe call makes this a no-op, with no listener call, while no package model exists.
        mUserPackageModel?.fetchPackageInfo(refresh, type, listener)
    }

    /**
     * Returns the dialog it showed, or null when no prompt is needed. With no logged-in user,
     * avatarAuth != 1 holds because null differs from 1, but sex cannot equal the female value, so
     * the result is null.
     */
    override fun checkAvatarAuth(
        activity: Activity,
        backWhenClose: Boolean,
        sceneFrom: Int
    ): CommonStatusDialog? {
        // avatar not yet authenticated and the user is female
        if (UserManager.getUserInfo()?.avatarAuth != 1
            && UserManager.getUserInfo()?.sex == EGender.FEMALE.value
        ) {
            val l = object : CommonStatusDialog.CommonStatusDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    // Cancel closes the dialog. It finishes the activity only when backWhenClose
                    // is set and no avatar auth is pending, so a user waiting on review stays on
                    // the page.
                    if (!AvatarAuthState.isAuthPending() && backWhenClose) {
                        activity.finish()
                    }
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    Axis.getService(IMeApiService::class.java)?.toAvatarAuth(activity)
                    // Only scene value 6 reports the click to Analytics; other scenes open the
                    // auth screen without an event.
                    if (sceneFrom == 6) {
                        Analytics.reportEvent("MsgRealPersonAuthBtnClick")
                    }
                }
            }
            val config = CommonStatusDialogConfig(
                activity.getString(R.string.avatar_un_auth_dialog_title),
                activity.getString(R.string.avatar_un_auth_dialog_message),
                R.drawable.common_status_dialog_icon_warn,
                activity.getString(R.string.avatar_un_auth_dialog_positive_btn),
                null,
                activity.getString(R.string.common_cancel),
                false,
                false,
                Gravity.START or Gravity.TOP,
                false,
            )
            return CommonStatusDialog(
                activity, config, l, "UserApiAvatarAuthDialog"
            ).apply {
                show()
            }
        } else {
            // Logs the current avatarAuth value when no prompt is shown; the value is null when no
            // user is logged in.
            FMLog.debug(TAG, "checkAvatarAuth ${UserManager.getUserInfo()?.avatarAuth}")
            return null
        }
    }
}
