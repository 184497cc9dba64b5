package com.drarirel.funlove.message.conversation.model.message

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel

/** Tells its observers that conversations were deleted from the message list (kvo_msg_delete). */
class MessageKvoListData : KvoModel() {
    @KvoFieldAnnotation(name = KVO_MSG_DELETE)
    var deletedCount: Int = 0
        private set

    fun onDeleted(count: Int) = setValue(KVO_MSG_DELETE, deletedCount + count)

    companion object {
        const val KVO_MSG_DELETE = "kvo_msg_delete"
    }
}
