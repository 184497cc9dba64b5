package com.drarirel.funlove.appbase.biz.im.attachment

import com.netease.nimlib.sdk.msg.model.IMMessage
import org.json.JSONObject
import session.UserSession

/**
 * A nudge to recharge diamonds (custom type 1101), shown only to the user showUserId; sound and
 * notify (1: yes) say whether it may ring and notify.
 */
class BalanceRechargeGuideAttachment(
    val showUserId: Long,
    val title: String?,
    val subTitle: String?,
    val sound: Int,
    val notify: Int,
) : BaseCustomAttachment(1101, 0) {

    override fun packData(): JSONObject = JSONObject().put("show_user_id", showUserId).put("title", title)
        .put("sub_title", subTitle).put("sound", sound).put("notify", notify)

    override fun isValid(message: IMMessage): Boolean = showUserId == UserSession.getUid()

    override fun needSound(message: IMMessage): Boolean = sound == 1

    override fun needNotify(message: IMMessage): Boolean = notify == 1
}
