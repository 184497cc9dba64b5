package chatlistener

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage

/** Asked for the messages older than anchor when the chat list nears its top. */
fun interface LoadHandler {
    fun onLoadHistory(anchor: FLIMMessage)
}
