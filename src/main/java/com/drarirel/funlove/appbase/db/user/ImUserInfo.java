package com.drarirel.funlove.appbase.db.user

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo

/**
 * What the app keeps locally about one IM contact: read times, draft, the last fetched profile,
 * intimacy, when it was last updated and the last reply price. id is the store key (0 until saved).
 */
class ImUserInfo(
    var imId: String = "",
    var lastMsgSelfReadTime: Long = 0,
    var lastMsgRemoteReadTime: Long = 0,
    var draft: String? = null,
    var userInfo: UserInfo? = null,
    var intimacy: Float = 0f,
    var lastUpdateTime: Long = 0,
    var lastReplyPrice: Float = 0f,
) {
    var id: Long = 0

    override fun toString(): String =
        "ImUserInfo(id=$id, imId=$imId, lastUpdateTime=$lastUpdateTime, userInfo=${userInfo?.uid})"
}
