package imservice

import app.db.ImUserInfoDao
import app.db.MessageDao
import app.db.UserStoreHolder
import callback.ResultCallback
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.appbase.db.user.ImUserInfo

/**
 * The IM's local stores under the names the chat screen calls: the conversations (sessions) and
 * the contacts' records, both as UserStoreHolder opens them.
 */
object ImServiceProvider {

    @JvmStatic
    fun getSessionService(): SessionService? = UserStoreHolder.getMessageDao()?.let { SessionService(it) }

    @JvmStatic
    fun getUserInfoService(): UserInfoService? = UserStoreHolder.getImUserInfoDao()?.let { UserInfoService(it) }

    class SessionService(private val dao: MessageDao) {
        /** The stored conversation with imId, into callback (on the main thread with postToMain). */
        fun querySessionInfo(imId: String, callback: ResultCallback<MessageData>, postToMain: Boolean) =
            dao.loadMessage(imId, callback, postToMain)
    }

    class UserInfoService(private val dao: ImUserInfoDao) {
        /** The stored record of imId, into callback (on the main thread with postToMain). */
        fun getNotNullUserInfoByImIdAsync(imId: String, callback: ResultCallback<ImUserInfo>, postToMain: Boolean) =
            dao.loadUser(imId, callback, postToMain)
    }
}
