package com.drarirel.funlove.message.api

import android.content.Context
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo

/**
 * The message part as seen by the others, found through Axis.
 */
interface IMessageApiService {

    fun initMessageService()

    /** Class name of the fragment that shows the message tab. */
    fun messageFragmentName(): String

    fun onExit()

    /** Opens the chat with the user; afterSayHi when the chat opens right after a greeting. */
    fun toChat(context: Context, uid: Long, imAccId: String, userInfo: UserInfo? = null, afterSayHi: Boolean = false)

    /** Opens the intimacy privilege page with the user, at the tab index. */
    fun toPrivilegeInfo(uid: Long, imId: String, intimacy: Float, userInfo: UserInfo?, index: Int = 0)

    fun updateChatUserIntimacy(imId: String, intimacy: Float)
}
