package im.chat

import intimacy.ChatSession
import app.db.UserStoreHolder

/** Keeps what the chats show about a contact up to date. */
object ChatMessageHelper {
    /** The intimacy with the contact imId changed: stored with the contact and its conversation. */
    @JvmStatic
    fun updateIntimacy(imId: String, intimacy: Float) {
        UserStoreHolder.getImUserInfoDao()?.let { dao ->
            val info = dao.getOrCreateUserInfo(imId)
            info.intimacy = intimacy
            dao.saveUser(info)
        }
        ChatSession.notifyIntimacy(imId, intimacy)
        val messageDao = UserStoreHolder.getMessageDao() ?: return
        messageDao.getMessageList().firstOrNull { it.imId == imId }?.let {
            it.intimacy = intimacy
            messageDao.save(it)
            it.update()
        }
    }

    /** What is stored about the contact imId, or null when nothing is (or no one is logged in). */
    @JvmStatic
    fun getImUserInfo(imId: String): com.drarirel.funlove.appbase.db.user.ImUserInfo? =
        UserStoreHolder.getImUserInfoDao()?.getUserInfo(imId)

    /** Whether the message was received (In) or sent by this account (Out). */
    @JvmStatic
    fun getDirection(message: com.drarirel.funlove.appbase.biz.im.data.FLIMMessage): com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection =
        if (message.nimMessage.direct == com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.Out) {
            com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection.Out
        } else {
            com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection.In
        }

    /** Voice-to-text needs the IM vendor's speech service, which this build does not reach. */
    @JvmStatic
    fun canTransVoiceToText(message: com.drarirel.funlove.appbase.biz.im.data.FLIMMessage): Boolean = false

    /** Turns a voice message into text; without the speech service the turn fails (status 2). */
    @JvmStatic
    fun transVoiceToText(message: com.drarirel.funlove.appbase.biz.im.data.FLIMMessage) {
        message.transVoiceToTextStatus = if (canTransVoiceToText(message)) 1 else 2
    }
}
