/*
 * The float window is always hidden first, and only choice index 0 then starts a call through
 * ChatActivity with the source pay_from_video_show_chat.
 */
package com.drarirel.funlove.message.chat

class VideoShowFloatCallback(private val activity: ChatActivity) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        activity.videoShowFloat.hideWindow()
        if (index == 0) {
            activity.startCall(0, 0, "pay_from_video_show_chat")
        }
    }

}
