/*
 * Opens the chat screen for a given message's user through the message service; a null message or
 * a missing service does nothing.
 */
package com.drarirel.funlove.message.chat

import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.api.IMessageApiService
import com.dorrolia.core.axis.Axis

class MessageOpenAction(val activity: ChatActivity): Function1<MessageData?, Unit> {

    override fun invoke(message: MessageData?) {
        message?.let {
            Axis.getService(IMessageApiService::class.java)?.toChatActivity(activity, it.uid, it.imId, it.userInfo)
        }
    }

}
