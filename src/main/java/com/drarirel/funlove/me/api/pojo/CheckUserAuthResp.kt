package com.drarirel.funlove.me.api.pojo

import com.google.gson.annotations.SerializedName

/**
 * Answer of the user authentication check: whether the asked kind of authentication is done and,
 * when it is not, the auth code to pass (as in the error codes IMeApiService.toAuth opens) with
 * the dialog's title and message.
 */
class CheckUserAuthResp {
    @SerializedName("is_auth")
    var isAuth: Int = 0

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null
}
