package com.drarirel.funlove.appbase.biz.im.attachment

import com.google.gson.Gson
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus
import immessage.CallMsg
import org.json.JSONObject

/** A call record in the chat (custom type 1002): its data is {"call_msg": CallMsg as JSON}. */
class CallAttachment(@get:JvmName("callMsgValue") val callMsg: CallMsg) : BaseCustomAttachment(1002, 0) {

    /** The call under the getter name the chat and its rows read it by. */
    fun getCallMsg(): CallMsg = callMsg

    override fun packData(): JSONObject = JSONObject().put("call_msg", Gson().toJson(callMsg))

    companion object {
        /** "Video call"/"Voice call", with its length when the other side joined, or how it ended. */
        @JvmStatic
        fun getDisplayText(attachment: CallAttachment, pointStatus: ImMsgPointStatus?, isConversation: Boolean): String {
            val msg = attachment.callMsg
            val kind = if (msg.callType == 0) "视频通话" else "语音通话"
            return if (msg.joinStatus == 1) {
                "$kind %02d:%02d".format(msg.duration / 60, msg.duration % 60)
            } else {
                "$kind 未接通"
            }
        }
    }
}
