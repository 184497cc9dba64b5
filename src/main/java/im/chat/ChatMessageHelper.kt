package im.chat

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
}
