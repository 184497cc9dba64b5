/*
 * Runs the profile edit screen's requests and publishes each outcome on its own MutableLiveData,
 * exposed read-only through the result getters. Profile fetches share requestProfile:
 * loadAuditTags merges the answer into the UserManager cache, while updateInfo only republishes
 * it. Album and avatar calls go through an IUserApiService looked up on each use, and a missing
 * service is posted as a failure. The avatar is uploaded first, then its returned url is set as
 * the avatar.
 */
package com.drarirel.funlove.user.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.callback.ResponseCallback
import app.user2.UserTagModel
import callback.ResultCallback
import cn.com.funmeet.fileloader.uploader.FileUploadData
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import result.HttpResult
import session.UserSession
import upload.DownloadPathHelper
import upload.FileUploadListener
import upload.UploadResult
import user.UpdateCallback
import user.UserManager
import userapi.UserInfoRequest
import userlist.UserUpdateResp
import userrequest.ProfileTaskTipsRequest

/**
 * The profile edit screen's requests: the profile with its review states, the tag counts, the
 * completion rewards, the album's changes and the avatar's upload. Each answer is published on its
 * own LiveData.
 */
class UserInfoEditViewModel : ViewModel() {

    private val photoUpdate = MutableLiveData<Boolean>()
    private val updateUser = MutableLiveData<HttpResult<UserInfo, HttpErrorRsp>>()
    private val userTags = MutableLiveData<UserTagEditStatus>()
    private val task = MutableLiveData<UserInfoTaskResp>()
    private val updateUserHead = MutableLiveData<HttpResult<UserUpdateResp, HttpErrorRsp>>()
    private val profile = MutableLiveData<UserInfo>()
    private var avatarUpload: FileUploadData? = null

    /**
     * The service is looked up anew on every read, so it may be null and each caller handles that
     * case.
     */
    private val service: IUserApiService?
        get() = Axis.getService(IUserApiService::class.java)

    fun photoUpdateResult(): LiveData<Boolean> = photoUpdate

    fun updateUserResult(): LiveData<HttpResult<UserInfo, HttpErrorRsp>> = updateUser

    fun queryUserTagResult(): LiveData<UserTagEditStatus> = userTags

    fun queryTaskResult(): LiveData<UserInfoTaskResp> = task

    fun updateUserHeadResult(): LiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> = updateUserHead

    /**
     * Returns the same LiveData as updateUserHeadResult, so observers of either getter see every
     * avatar result.
     */
    fun getUploadAvatarResult(): LiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> = updateUserHead

    /** The refreshed profile, for its completion rate. */
    fun profileComplete(): LiveData<UserInfo> = profile

    private fun requestProfile(uid: Long, done: (UserInfo?, HttpErrorRsp?) -> Unit) {
        // Both outcomes end in done with only one side set: data on success, error on failure.
        // Either may still be null if the response carries none.
        HttpMaster.request(UserInfoRequest(uid, "user_info_edit", null), object : ResponseCallback<UserInfo> {
            override fun onSuccess(dataFrom: DataFrom?, data: UserInfo?) = done(data, null)

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) = done(null, error)
        })
    }

    /**
     * Loads the signed-in user's profile with its review (audit) states into the cached profile,
     * so the screen's bound rows follow it.
     */
    fun loadAuditTags() {
        requestProfile(UserSession.getUid()) { data, error ->
            val current = UserManager.getUserInfo()
            // Without a cached user there is nothing to merge into, so even a fetched profile is
            // reported as a failure.
            if (data == null || current == null) {
                updateUser.value = HttpResult(false, null, error)
                return@requestProfile
            }
            current.update(data)
            current.nicknameStatus = data.nicknameStatus
            current.declarationStatus = data.declarationStatus
            current.avatarStatus = data.avatarStatus
            current.sincereStatus = data.sincereStatus
            current.profileComplete = data.profileComplete
            current.avatarScore = data.avatarScore
            UserManager.updateUserInfo(current)
            updateUser.value = HttpResult(true, current, null)
        }
    }

    /** Refreshes the profile of uid for its completion rate. */
    fun updateInfo(uid: Long) {
        requestProfile(uid) { data, _ ->
            if (data != null) profile.value = data
        }
    }

    /** Counts the personality (type 1) and interest (type 2) tags the user picked. */
    fun loadTagEditStatus() {
        // The interest request starts only after the personality one answers, so a single
        // UserTagEditStatus holding both counts is posted. A failed or empty answer on either side
        // counts as 0 picked with a maximum of 0.
        val uid = UserSession.getUid()
        val model = UserTagModel()
        model.fetchSelectedTags(uid, 1, ResultCallback { personality, _ ->
            model.fetchSelectedTags(uid, 2, ResultCallback { interest, _ ->
                userTags.value = UserTagEditStatus(
                    personality.count(), personality?.maxNum ?: 0,
                    interest.count(), interest?.maxNum ?: 0
                )
            })
        })
    }

    /**
     * A null answer or a null list counts as 0 tags.
     */
    private fun GetUserSelectedTagListResp?.count(): Int = this?.list?.size ?: 0

    fun loadFinishTask() {
        HttpMaster.request(ProfileTaskTipsRequest(), object : ResponseCallback<UserInfoTaskResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: UserInfoTaskResp?) {
                // Failures and empty answers post nothing, so observers keep the last tips they
                // got.
                if (data != null) task.value = data
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {}
        })
    }

    /**
     * Adding and deleting share this callback. Only the success flag is published, so observers
     * cannot tell which call finished.
     */
    private val photoCallback = UpdateCallback { success, _, _ -> photoUpdate.value = success }

    /** Adds the uploaded pictures to the album. */
    fun addUserPhotos(urls: List<String>) {
        // With no service, failure is posted at once, so a loading state waiting on this result
        // can still end.
        service?.addPictures(urls, photoCallback) ?: run { photoUpdate.value = false }
    }

    fun deleteUserPhoto(url: String) {
        service?.deletePictures(listOf(url), photoCallback) ?: run { photoUpdate.value = false }
    }

    /** Uploads the picture at path and makes it the avatar. */
    fun uploadAvatar(path: String) {
        // The upload handle is kept so onCleared can flag it as destroyed. Each call replaces the
        // previous handle.
        avatarUpload = DownloadPathHelper.createFileUploadData(path, "image", object : FileUploadListener {
            override fun onSuccess(uploadData: FileUploadData, respStr: String) {
                val url = uploadData.rspUrl
                val api = service
                // An empty url from the upload counts as a failure, just like a missing service,
                // and no error is attached in either case.
                if (url.isNullOrEmpty() || api == null) {
                    updateUserHead.value = HttpResult(false, null, null)
                    return
                }
                // Success needs a value and no error, so a null value with no error still counts
                // as failed.
                api.updateSelfAvatar(url, "user_info_edit", ResultCallback { value, error ->
                    updateUserHead.value = HttpResult(value != null && error == null, value, error)
                })
            }

            override fun onFail(uploadData: FileUploadData, code: Int) {
                val message = UploadResult.of(uploadData.response).getMessage()
                // An error is attached, carrying the upload's code, only when the upload response
                // yields a message.
                updateUserHead.value = HttpResult(false, null, message?.let { HttpErrorRsp(code, it) })
            }
        })
    }

    override fun onCleared() {
        avatarUpload?.destroy = true
    }
}
