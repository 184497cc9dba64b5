/*
 * Uploads a local avatar image and then reports the uploaded URL to the server through one of two
 * flows, publishing each outcome through LiveData. Both submitAvatarAuth and uploadSelfAvatar go
 * through uploadFile, which runs its continuation with the uploaded URL only on success and
 * otherwise writes a message to uploadErrorData. submitAvatarAuth sends AvatarUpdateRequest, and
 * AvatarUploadCallback turns the reply into authResultData, then refetches the user so the cached
 * avatarAuth flag follows the server. uploadSelfAvatar goes through the user API service and
 * writes authStateData instead. Callbacks assign LiveData.value directly, which LiveData allows
 * only on the main thread.
 */
package com.drarirel.funlove.me.avatarauth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import errorhandler.ErrorHandler
import app.network.callback.ResponseCallback
import cn.com.funmeet.fileloader.uploader.FileUploadData
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.auth.GetAuthRewardInfoResp
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfNewUserRewardTaskCompleteNotify
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import upload.FileUploadListener
import userlist.UserUpdateResp
import request.AvatarUpdateRequest
import result.ApiResult2
import result.HttpResult
import callback.ResultCallback
import session.UserSession
import upload.DownloadPathHelper
import user.UserManager
import json.JsonUtils
import resource.ResourceUtils

// 跟业务相关的数据交互
class AvatarAuthViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "AvatarAuthViewModel"
    }

    /**
     * Outcome of submitAvatarAuth; null is posted for failures whose code is neither 400 nor 403.
     */
    private val authResultLiveData = MutableLiveData<AvatarAuthResult?>()
    val authResultData: LiveData<AvatarAuthResult?> = authResultLiveData
    /**
     * Set only when the file upload itself fails, before any server request is made.
     */
    private val uploadErrorLiveData = MutableLiveData<String>()
    val uploadErrorData: LiveData<String> = uploadErrorLiveData
    /**
     * Outcome of uploadSelfAvatar, kept separate from authResultData.
     */
    private val authStateLiveData = MutableLiveData<HttpResult<UserUpdateResp, HttpErrorRsp>>()
    val authStateData: LiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> = authStateLiveData
    /**
     * Filled only through requestAuthRewardInfo, with postValue, so it may be written off the main
     * thread.
     */
    private val rewardInfoLiveData = MutableLiveData<GetAuthRewardInfoResp>()
    val rewardInfoData: LiveData<GetAuthRewardInfoResp> = rewardInfoLiveData

    /**
     * 上传头像
     */
    fun submitAvatarAuth(avatarPath: String) {
        val model = this
        // The lambda runs only after a successful upload, receiving the remote URL as it, so a
        // failed upload never sends AvatarUpdateRequest.
        uploadFile(avatarPath) {
            HttpMaster.request(
                AvatarUpdateRequest(it),
                AvatarUploadCallback(model, it, avatarPath)
            )
        }
    }


    /**
     * The page value is passed unchanged to updateSelfAvatar.
     */
    fun uploadSelfAvatar(avatarPath: String, page: String) {
        val model = this
        val call = SelfAvatarUpdater(page, model)
        uploadFile(avatarPath, call)
    }

    /**
     * Implemented as a Function1 so it can be handed to uploadFile as its success continuation.
     */
    private class SelfAvatarUpdater(private val page: String, private val model: AvatarAuthViewModel) :
        Function1<String, Unit> {
        private fun updateAvatar(avatarUrl: String) {
            val callback = SelfAvatarUpdateCallback(avatarUrl, model)
            val service = Axis.getService<IUserApiService>(IUserApiService::class.java)
            // If no IUserApiService is registered, the call is skipped and authStateData never
            // changes.
            service?.updateSelfAvatar(avatarUrl, page, callback)
        }

        override fun invoke(p1: String): Unit {
            return updateAvatar(p1)
        }

    }

    private class SelfAvatarUpdateCallback(private val avatarUrl: String, private val model: AvatarAuthViewModel) :
        ResultCallback<UserUpdateResp> {
        override fun onResult(resp: UserUpdateResp?, rsp: HttpErrorRsp?) {
            // The uploaded URL is set on the response before observers see it.
            resp?.setNewAvatar(avatarUrl)
            // Success is judged only by resp being non-null, so a null resp with a null rsp still
            // counts as failure.
            model.authStateLiveData.value = ApiResult2.create(resp != null, resp, rsp)
        }
    }

    fun uploadFile(path: String, callback: (String) -> Unit) {
        FMLog.debug(TAG, "uploadFile $path")
        DownloadPathHelper.upload(path, listener = object : FileUploadListener {
            override fun onSuccess(uploadData: FileUploadData, respStr: String) {
                // 上传头像成功后，通知服务器
                FMLog.debug(TAG, "uploadAvatar success $uploadData")
                callback(uploadData.rspUrl)
            }

            override fun onFail(uploadData: FileUploadData, code: Int) {
                FMLog.info(TAG, "uploadAvatar failed $uploadData, code=$code")
                val result = DownloadPathHelper.parseUploadResult(uploadData.response)
                // The url field of the parsed upload response is shown as the error text; if
                // parsing yields nothing, the localized default is used.
                uploadErrorLiveData.value = result?.url ?: ResourceUtils.getString(R.string.avatar_upload_failed)
            }

        })
    }

    /**
     * Carries both the remote URL and the local path so every AvatarAuthResult can report both.
     */
    private class AvatarUploadCallback(
        private val model: AvatarAuthViewModel, private val rspUrl: String,
        private val avatarPath: String
    ) :
        ResponseCallback<AvatarAuthResp> {
        override fun onSuccess(from: DataFrom, rsp: AvatarAuthResp?) {
            FMLog.debug(TAG, "uploadNewAvatar onSuccess rsp=$rsp")
            val rewardDetail = rsp?.rewardDetail
            // rewardDetail is a JSON string turned into the reward notification attached to the
            // success result.
            val rewardNotify = JsonUtils.fromJson<IMNtfNewUserRewardTaskCompleteNotify>(
                rewardDetail,
                IMNtfNewUserRewardTaskCompleteNotify::class.java
            )

            // A success has an empty message and code 0.
            model.authResultLiveData.value = AvatarAuthResult(true, rspUrl, avatarPath, "", 0, rewardNotify)
            val callback = AvatarUserInfoCallback()
            val service = Axis.getService<IUserApiService>(IUserApiService::class.java)
            // Refetches the current user so AvatarUserInfoCallback can copy the new avatarAuth
            // value into the cached user.
            service?.getUserInfoById(UserSession.uid, "other", null, callback)
        }

        override fun onFail(from: DataFrom, rsp: HttpErrorRsp?) {
            FMLog.debug(TAG, "uploadNewAvatar onFail code=${rsp?.code}, msg=${rsp?.message}")
            val msg = rsp?.message ?: ResourceUtils.getString(R.string.avatar_auth_failed)
            val code = rsp?.code ?: 0
            // A missing rsp gives code 0 and posts null; a 403 reply with message "x" posts a
            // failure result carrying "x" and 403.
            if (code == 400 || code == 403) {
                model.authResultLiveData.value = AvatarAuthResult(
                    false, rspUrl, avatarPath, msg,
                    code
                )
            } else {
                model.authResultLiveData.value = null
            }
        }
    }

    private class AvatarUserInfoCallback : ResultCallback<UserInfo> {
        override fun onResult(info: UserInfo?, rsp: HttpErrorRsp?) {
            if (info != null) {
                // Only avatarAuth is copied, and nothing happens if no user is cached.
                UserManager.getUserInfo()?.updateAvatarAuth(info.avatarAuth)
            }
        }
    }

    /**
     * Asks the user service for the current user's info without a callback, then passes a block
     * that posts to rewardInfoLiveData to ErrorHandler.handle.
     */
    fun requestAuthRewardInfo() {
        val service = Axis.getService<IUserApiService>(
            IUserApiService::class.java
        )
        service?.getUserInfoById(UserSession.uid, "other", null, null)

        ErrorHandler.handle(true) { it ->
            rewardInfoLiveData.postValue(it)
        }
    }
}
