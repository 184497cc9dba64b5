package chat.base

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * Base of the custom message rows: the shared frame (time line, bubble) of ChatVhBaseMessageBinding,
 * into whose contentContainer each row inflates its own content; received rows sit on the left,
 * sent ones on the right, and a tap or long press on the bubble goes to the list's listener.
 */
abstract class BaseMessageViewHolder(private val vb: ChatVhBaseMessageBinding, viewType: Int) :
    ChatBaseMessageViewHolder(vb.root, viewType) {

    init {
        inflateContent(vb.contentContainer)
        setupActionListeners(vb.layoutContent)
    }

    fun getBaseBinding(): ChatVhBaseMessageBinding = vb

    /** Puts the row's own content into container (rows name this step differently). */
    open fun inflateContent(container: ViewGroup) = inflateView(container)

    open fun inflateView(container: ViewGroup) = onCreateView(container)

    open fun onCreateView(container: ViewGroup) {}

    fun getAttachment(message: FLIMMessage?): MsgAttachment? = message?.nimMessage?.attachment

    fun setContentSpacing(px: Int) {
        vb.contentContainer.setPadding(px, px, px, px)
    }

    open fun showsNickname(): Boolean = true

    open fun showsBubble(): Boolean = true

    /** Drops (bubble false) or restores the bubble behind the content. */
    open fun clearBackground(bubble: Boolean) {
        if (bubble) vb.layoutContent.setBackgroundResource(R.drawable.shape_chat_bubble_bg) else vb.layoutContent.background = null
    }

    /** For call rows: whether the other side joined the call. */
    open fun isJoined(message: FLIMMessage): Boolean = false

    override fun bindMessage(msg: FLIMMessage, prevMessage: FLIMMessage?) {
        super.bindMessage(msg, prevMessage)
        showMessageTime(vb.tvTime, msg, prevMessage)
        clearBackground(showsBubble())
        (vb.layoutContent.layoutParams as LinearLayout.LayoutParams).gravity =
            if (isIncoming(msg)) Gravity.START else Gravity.END
    }
}
