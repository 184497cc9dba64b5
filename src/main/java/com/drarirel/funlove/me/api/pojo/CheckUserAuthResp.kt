package com.drarirel.funlove.me.api.pojo

import com.google.gson.annotations.SerializedName

/** Answer of the user authentication check: whether the asked kind of authentication is done. */
class CheckUserAuthResp {
    @SerializedName("is_auth")
    var isAuth: Int = 0
}
