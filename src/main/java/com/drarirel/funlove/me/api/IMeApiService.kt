package com.drarirel.funlove.me.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import com.dorrolia.framework.core.activity.BaseActivity

/**
 * The "me" part as seen by the others, found through Axis.
 */
interface IMeApiService {

    /** Class name of the fragment that shows the me tab. */
    fun meFragmentName(): String

    fun toCustomerService(context: Context, user: UserInfo): Boolean

    /** Customer service for the signed-in user; false when nobody is signed in. */
    fun toCustomerService(context: Context): Boolean

    fun checkoutAddVideoShowTaskIsFinish(listener: ResultCallback<Boolean>)

    fun checkPostMomentTaskIsFinish(listener: ResultCallback<Boolean>)

    fun getFreeInviteCallSwitch(need: Boolean, listener: ResultCallback<FreeInviteCallSwitchResponse>?)

    fun setFreeInviteCallSwitchStatus(type: Int, listener: ResultCallback<Boolean>)

    fun updateFreeInviteCallSwitchStatus(type: Int)

    fun getBindPhoneIntent(activity: Activity, fromType: Int): Intent?

    fun goBindPhone(activity: Activity, fromType: Int, serverLoginRes: ServerLoginResp?)

    fun getMeRedNum()

    fun toAuth(activity: FragmentActivity, authType: Int)

    fun toAvatarAuth(context: Context)

    fun toIdAuth(context: Context, idOnly: Int)

    fun toAuthCenter(activity: Activity, from: Int)

    fun toGreetingEdit(context: Context)

    /** Hands the local path of the greeting file at url, or null when it cannot be had. */
    fun loadGreetingFilePath(url: String, callback: ((filePath: String?) -> Unit)?)

    fun toDev(activity: BaseActivity)

    fun checkUserAuth(type: Int, listener: ResultCallback<CheckUserAuthResp>)

    fun feedback(content: String, contact: String, attachFilePath: String?, type: Int, callback: ((Boolean) -> Unit)?)

    fun startBeautySetting(context: Activity)

    fun startAvatarBeauty(activity: Activity, path: String)
}
