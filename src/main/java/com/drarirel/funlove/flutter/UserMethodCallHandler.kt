/*
 * Routes Flutter method-channel calls by method name to native user actions: sign-out and account
 * deletion, profile and album edits on the UserManager current user, video show preview, pick and
 * refresh, auth dialogs and blacklist updates. Most branches read their arguments from a map with
 * hard casts, so a missing key or a wrong type throws. Some replies are sent at once and others
 * later from a callback. The local video path runs from the picker to compressVideo to
 * MediaCompressCallback, which sends the final reply.
 */
package com.drarirel.funlove.flutter

import app.activity.ActivityStackManager
import app.db.UserStoreHolder
import app.event.BlackUserEvent
import app.event.EventPoster
import event.VideoShowChangedEvent
import app.util.VideoProcessUtil
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.info.UserInfoVideoShowActivity
import com.dorrolia.core.axis.Axis
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import channel.ChannelCallHandler
import textutil.StringUtils
import errorhandler.ErrorHandler
import session.UserSession
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import json.JsonUtils
import permission.PermissionHelper
import user.UserManager
import userlist.UserUpdateResp
import picker.MediaPicker
import picker.PickerConfig

class UserMethodCallHandler : ChannelCallHandler {

    /**
     * Returns true for each method name listed here, whether or not any work was done, and returns
     * false for any other name so that the caller can try another handler.
     */
    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result): Boolean {
        when (call.method) {
            //退出登录
            "logout" -> {
                // The reply is deferred until signOut hands its value to this lambda; if the
                // service is absent, no reply is sent.
                Axis.getService(IUserApiService::class.java)?.signOut {
                    result.success(it)
                }
                return true
            }
            //打开他人详情
            "toUserInfoPage" -> {
                val map = call.arguments as Map<String, Any>
                // The uid is cast as Int and then widened to Long.
                val uid = (map["uid"] as Int).toLong()
                // When no activity is on top of the stack, nothing is opened.
                ActivityStackManager.getTopActivity()?.let {
                    Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(
                        context = it,
                        uid = uid
                    )
                }
                return true
            }
            //注销账户
            "cancellation" -> {
                Axis.getService(IUserApiService::class.java)?.deleteAccount {
                    result.success(it)
                }
                return true
            }
            //获取用户 uid
            "getUid" -> {
                result.success(UserSession.currentUid())
                return true
            }
            //获取账号信息
            "getAccountInfo" -> {
                val userInfo = UserManager.currentUserInfo()
                if (userInfo == null) {
                    // With no current user the reply is an empty string rather than null;
                    // otherwise it is the user serialized to JSON.
                    result.success("")
                } else {
                    result.success(JsonUtils.toJson(userInfo))
                }
                return true
            }
            //更新用户资料
            "update_user_info" -> {
                val map = call.arguments as Map<String, Any>
                val editType = map["edit_type"] as String
                val param = map["param"] as Map<String, Any?>
                val respJson = map["update_resp"] as String
                // update_resp is the server's update response as a JSON string. If it parses to
                // null, the profile is left unchanged.
                val resp = JsonUtils.fromJson(respJson, UserUpdateResp::class.java)
                if (null != resp) {
                    // Having no current user ends the branch with no change.
                    val userInfo = UserManager.currentUserInfo() ?: return true
                    // The new value is read from param under the key named by edit_type. For
                    // example, edit_type "height" with param {"height": 172} gives 172, which the
                    // height case turns into 172.0f.
                    val value = param[editType]
                    when (editType) {
                        "avatar" -> {
                            // The avatar, username, declaration and sincere cases first copy their
                            // review status from resp and then apply the value; the other cases
                            // only apply the value.
                            userInfo.avatarStatus = resp.avatarStatus
                            userInfo.updateAvatar(value as String)
                        }

                        "username" -> {
                            userInfo.nicknameStatus = resp.nicknameStatus
                            userInfo.updateNickname(value as String)
                        }

                        "age" -> userInfo.updateAge(value as Int)
                        "zodiacs" -> userInfo.updateZodiacs(value as String)
                        "constellation" -> userInfo.updateConstellation(value as String)
                        "emotional_state" -> userInfo.updateEmotionalState(value as String)
                        "height" -> userInfo.updateHeight((value as Number).toFloat())
                        "weight" -> userInfo.updateWeight((value as Number).toFloat())
                        "hometown" -> userInfo.updateHometown(
                            param["province"] as String,
                            param["city"] as String
                        )

                        "occupation" -> userInfo.updateOccupation(value as String)
                        "income" -> userInfo.updateIncome(value as String)
                        "declaration" -> {
                            userInfo.declarationStatus = resp.declarationStatus
                            userInfo.updateDeclaration(value as String)
                        }

                        "sincere" -> {
                            // sincere also needs an Int sincereDuration in param. hometown ignores
                            // value and reads province and city instead. An unknown edit_type
                            // matches no case and changes nothing.
                            val sincereDuration = param["sincereDuration"] as Int
                            userInfo.sincereStatus = resp.sincereStatus
                            userInfo.updateSincere(value as String, sincereDuration);
                        }
                    }
                }
                return true
            }
            //刷新更新账号信息
            "update_account_info" -> {
                val userInfo = UserManager.currentUserInfo() ?: return true
                val param = call.arguments as Map<String, Any>
                // Only the level key is handled. A negative level such as -1 is skipped, while 0
                // and higher are applied.
                if (param.containsKey("level")) {
                    val level = param["level"] as Int
                    if (level >= 0) {
                        userInfo.updateUserLevel(level, null)
                    }
                }
                return true
            }
            //更新用户相册信息
            "update_user_picture" -> {
                val param = call.arguments as Map<String, Any>
                val pictures = param["pictures"] as List<String>
                val op = param["operation"] as String
                // Any operation other than "add" deletes the listed pictures.
                if (op == "add") {
                    UserManager.currentUserInfo()?.addPictureList(pictures)
                } else {
                    UserManager.currentUserInfo()?.delPictureList(pictures)
                }
                return true
            }
            //展示认证弹窗
            "showAuthDialog" -> {
                ActivityStackManager.getTopActivity()?.let {
                    // Arguments are read only when a top activity exists. title, message and code
                    // are required, while the button texts and jump URL may be absent and pass as
                    // null.
                    val param = call.arguments as Map<String, Any>
                    val title = param["title"] as String
                    val msg = param["message"] as String
                    val code = param["code"] as Int
                    val positive = param["positiveButton"] as? String
                    val negative = param["negativeButton"] as? String
                    val positiveJumpUrl = param["positiveJumpUrl"] as? String
                    ErrorHandler.showAuthDialog(
                        it,
                        title,
                        msg,
                        code, positive, negative, positiveJumpUrl
                    )
                }
                return true
            }
            //预览个人视频秀
            "previewVideoShow" -> {
                ActivityStackManager.getTopActivity()?.let {
                    // The uid is null when there is no current user.
                    val userId = UserManager.currentUserInfo()?.uid
                    UserInfoVideoShowActivity.startByUid(context = it, uid = userId)
                }
                return true
            }
            //刷新个人视频秀
            "refreshVideoShow" -> {
                // Safe casts are used here, so missing or mistyped arguments give a null path and
                // lead to the reset branch.
                val videoPath = (call.arguments as? Map<*, *>)?.get("path") as? String
                if (StringUtils.isNotEmpty(videoPath)) {
                    // A non-empty path marks the video show as present (status 1) and stores its
                    // local path and size. Width and height become null if they are absent or not
                    // Int.
                    UserManager.currentUserInfo()?.updateVideoShowStatus(1)
                    UserManager.currentUserInfo()?.let { info ->
                        info.videoShowWidth = (call.arguments as? Map<*, *>)?.get("width") as? Int
                        info.videoShowHeight =
                            (call.arguments as? Map<*, *>)?.get("height") as? Int
                        info.videoShowLocalPath = videoPath
                        info.videoShowStatus = 1
                    }

                } else {
                    // An empty or missing path sets status 0 and clears the video show.
                    UserManager.currentUserInfo()?.updateVideoShowStatus(0)
                    UserManager.currentUserInfo()?.resetVideoShow()
                }
                // The change event is posted after either branch.
                EventPoster.post(VideoShowChangedEvent())
                return true
            }
            //选择本地个人视频秀
            "pickLocalVideo" -> {
                ActivityStackManager.getTopActivity()?.let {
                    val hasPermission = PermissionHelper
                        .checkPhotoPermission(it, 1, true)
                    // Without photo permission no picker opens and nothing is returned on result.
                    if (hasPermission) {
                        val resultCallback = object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(mediaList: ArrayList<LocalMedia>?) {
                                if (null != mediaList) {
                                    // Only the first selected item is compressed, and
                                    // compressVideo passes result on so the compression callback
                                    // can reply.
                                    mediaList.firstOrNull()?.let { compressVideo(it, result) }
                                }
                            }

                            override fun onCancel() {
                                // A cancelled pick replies with an empty string, the same reply
                                // MediaCompressCallback sends when compression fails.
                                result.success("")
                            }
                        }
                        MediaPicker.pick(
                            it,
                            PickerConfig().apply {
                                selectionMode = 2
                                // The min and max counts of 1 make the selection exactly one item.
                                maxSelectNum = 1
                                minSelectNum = 1
                                maxVideoNum = 1
                                maxVideoDuration = 40960L
                                minVideoDuration = 30
                                cameraType = 2
                                compressEnabled = false
                            },
                            resultCallback
                        )
                    }
                }
                return true
            }
            //黑名单
            "blackUserSuccess" -> {
                val param = call.arguments as Map<String, Any>
                // The uid may arrive as an Int or a Long. black_type 1 is stored as blacked (1); any other
                // value becomes 0.
                val uid = (param["uid"] as Number).toLong()
                val blackType = param["black_type"] as Int
                val wildHeartId = param["im_id"] as String
                val blackedStatus = if (blackType == 1) 1 else 0
                //直接更新 userInfo 信息
                val callback = BlackedUserCallback(blackedStatus)
                // The IM user is loaded asynchronously by im_id, and BlackedUserCallback writes
                // the blacked status and saves the record once it arrives.
                UserStoreHolder.getImUserInfoDao()
                    ?.loadUserAsync(wildHeartId, callback)
                //通知用户关系变更
                EventPoster
                    .post(event = BlackUserEvent(targetUid = uid, blackId = wildHeartId, black = blackedStatus))
                // The reply is true as soon as the load is queued and the event is posted.
                result.success(true)
                return true
            }
            else -> return false
        }
    }

    /**
     * Starts compression of the picked file. The reply is sent by MediaCompressCallback after
     * processing succeeds or fails.
     */
    fun compressVideo(media: LocalMedia, result: MethodChannel.Result) {
        val compressCallback = MediaCompressCallback(result)
        VideoProcessUtil.compress(
            media.path,
            compressMinLimit = Axis.getService(IMixApiService::class.java)?.getAppConfig()?.let { it.videoCompressionMinLimit }
                ?: 0L,
            listener = compressCallback
        )
    }
}
