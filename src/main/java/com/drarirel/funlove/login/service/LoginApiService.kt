package com.drarirel.funlove.login.service

import android.app.Activity
import android.content.Intent
import app.account.ReplenishProfileRequest
import app.network.callback.ResponseCallback
import app.user3.UserRegisterResp
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.annotation.ServiceRegister
import com.drarirel.funlove.login.api.ILoginApiService
import com.drarirel.funlove.login.phonelogin.PhoneLoginActivity
import user.UserManager

/**
 * The login part's service: opens the phone login screen and completes profiles for the others.
 */
@ServiceRegister(serviceInterface = ILoginApiService::class)
class LoginApiService : ILoginApiService {

    /** agreed: the user has accepted the privacy terms already, so the agreement box starts checked. */
    override fun start(activity: Activity, agreed: Boolean) {
        activity.startActivity(
            Intent(activity, PhoneLoginActivity::class.java).putExtra(PhoneLoginActivity.EXTRA_AGREE, agreed)
        )
    }

    /** After a sign-out: the stored user is forgotten before the login screen opens. */
    override fun toLogin(activity: Activity, agreed: Boolean, kickedOut: Boolean) {
        UserManager.setUserInfo(null)
        start(activity, agreed)
    }

    override fun register(
        uid: Long,
        sex: Int,
        age: Int,
        nickname: String,
        avatar: String,
        phone: String,
        smsCode: String,
        callback: ResultCallback<UserRegisterResp>?
    ) {
        val request = ReplenishProfileRequest(uid, sex, age, nickname, avatar, phone, smsCode)
        HttpMaster.request(request, object : ResponseCallback<UserRegisterResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: UserRegisterResp?) {
                callback?.onSuccess(data)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                callback?.onResult(null, error)
            }
        })
    }
}
