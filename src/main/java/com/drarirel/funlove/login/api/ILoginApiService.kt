package com.drarirel.funlove.login.api

import android.app.Activity
import app.user3.UserRegisterResp
import callback.ResultCallback

/**
 * The login part as seen by the others, found through Axis.
 */
interface ILoginApiService {

    /** Opens the login screen; agreed: the privacy terms are accepted, so the agreement box starts checked. */
    fun start(activity: Activity, agreed: Boolean)

    /** Opens the login screen after a sign-out; kickedOut when the server ended the session. */
    fun toLogin(activity: Activity, agreed: Boolean, kickedOut: Boolean)

    /** Registers the given profile with the phone number confirmed by smsCode. */
    fun register(
        uid: Long,
        sex: Int,
        age: Int,
        nickname: String,
        avatar: String,
        phone: String,
        smsCode: String,
        callback: ResultCallback<UserRegisterResp>?
    )
}
