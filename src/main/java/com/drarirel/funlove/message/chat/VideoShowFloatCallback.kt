package com.drarirel.funlove.message.chat

class VideoShowFloatCallback(private val activity: ChatActivity) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // The float layout hides for any choice; only index 0 starts a call.
        ChatActivity.getBindingOf(activity).videoShowFloatLayout.hide()
        if (index == 0) {
            ChatActivity.startCallStatic(activity, 0, 0, "pay_from_video_show_chat")
        }
    }

}
