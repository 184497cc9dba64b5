package listener

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage

/** Told each time a chat message row is shown (the chat marks the message read). */
fun interface MessageBindListener {
    fun onBind(message: FLIMMessage)
}
