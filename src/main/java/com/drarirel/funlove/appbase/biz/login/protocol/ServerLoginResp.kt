package com.drarirel.funlove.appbase.biz.login.protocol

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import java.io.Serializable

/**
 * The backend's answer to a login: the session token, hadInfo 1 when the profile is already
 * filled in, and the signed-in user. Passed between screens as an Intent extra.
 */
class ServerLoginResp(
    val token: String = "",
    val hadInfo: Int = 0,
    val userInfo: UserInfo? = null
) : Serializable {
    override fun toString() = "ServerLoginResp(hadInfo=$hadInfo, userInfo=$userInfo)"
}
