/*
 * Holds the auth screen's user and reward data. loadUserInfo emits UserManager's cached user at
 * once and asks the user API for the current user. When ErrorHandler's request callback fires, it
 * stores the reward response in rewardInfo and emits the cached user again, which makes the
 * activity redraw with reward subtitles.
 */
package com.drarirel.funlove.me.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import errorhandler.ErrorHandler
import com.drarirel.funlove.appbase.biz.auth.GetAuthRewardInfoResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.core.axis.Axis
import session.UserSession
import user.UserManager

class AuthCenterViewModel(application: Application) : AndroidViewModel(application) {

    companion object

    private val mutableUserInfo = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = mutableUserInfo

    /**
     * Null until the request callback runs. The activity reads it directly each time it draws an
     * unverified item.
     */
    var rewardInfo: GetAuthRewardInfoResp? = null

    fun loadUserInfo() {
        UserManager.currentUserInfo()?.let {
            // Assigning value directly requires the main thread, and the call returns with the
            // observer already notified if the activity is active.
            mutableUserInfo.value = it
        }
        Axis.getService(IUserApiService::class.java)
            ?.getUserInfoById(UserSession.currentUserId(), "other", null, null)
        ErrorHandler.request(showToast = true) {
            rewardInfo = it
            UserManager.currentUserInfo()?.let { userInfo ->
                mutableUserInfo.value = userInfo
            }
        }
    }
}
