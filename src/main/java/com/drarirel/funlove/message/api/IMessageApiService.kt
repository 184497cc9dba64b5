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

    /** The names other parts open the chat by: each opens the chat with the user, as toChat. */
    fun openChat(context: Context, uid: Long, imAccId: String, userInfo: UserInfo? = null) =
        toChat(context, uid, imAccId, userInfo)

    fun openMessageActivity(context: Context, uid: Long, imAccId: String, userInfo: UserInfo? = null) =
        toChat(context, uid, imAccId, userInfo)

    fun navToSession(context: Context, uid: Long, imAccId: String, userInfo: UserInfo? = null) =
        toChat(context, uid, imAccId, userInfo)

    fun toChatActivity(context: Context, uid: Long, imAccId: String, userInfo: UserInfo? = null) =
        toChat(context, uid, imAccId, userInfo)

    /** Opens the chat from the TorroTo list (isTorroToChat: from its chat button); the chat opens as from anywhere else. */
    fun openPrivateChat(context: Context, uid: Long, imAccId: String, isTorroToChat: Boolean = false) =
        toChat(context, uid, imAccId)

    /** Opens the intimacy privilege page with the user, as toPrivilegeInfo. */
    fun openIntimacyPage(uid: Long, imId: String, intimacy: Float, userInfo: UserInfo?, index: Int = 0) =
        toPrivilegeInfo(uid, imId, intimacy, userInfo, index)

    /** The static forms Java callers use, the defaulted arguments chosen by the mask bits (bit 1 the first argument after the service). */
    object DefaultImpls {
        @JvmStatic
        fun openIntimacyPage(
            service: IMessageApiService, uid: Long, imId: String, intimacy: Float, userInfo: UserInfo?,
            index: Int, mask: Int, marker: Any?
        ) = service.openIntimacyPage(uid, imId, intimacy, userInfo, if (mask and 16 != 0) 0 else index)
    }
}
