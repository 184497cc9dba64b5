/*
 * Forwards each of its four calls unchanged to ImCustomNotificationCenter and returns its result;
 * it keeps no state of its own.
 */
package imcore

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import notification.ImCustomNotificationCenter

/** The chat screen's name for the app's IM, ImCustomNotificationCenter. */
object ImChatManager {
    /**
     * A null user is accepted here and passed on as it is.
     */
    @JvmStatic
    fun setChattingUser(user: ImUserInfo?) = ImCustomNotificationCenter.setChattingUser(user)

    @JvmStatic
    fun saveLastMessageTime(imId: String, time: Long) = ImCustomNotificationCenter.saveLastMessageTime(imId, time)

    @JvmStatic
    fun reportLeave(imId: String) = ImCustomNotificationCenter.reportLeave(imId)

    @JvmStatic
    fun selectMessage(message: FLIMMessage) = ImCustomNotificationCenter.selectMessage(message)
}
