package chat.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import chat.popmenu.MessageActionListener
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum

/**
 * Base of the custom message rows: the shared frame (time line, bubble) of ChatVhBaseMessageBinding,
 * into whose contentContainer each row inflates its own content; received rows sit on the left,
 * sent ones on the right, and a tap or long press on the bubble goes to the list's listener.
 */
abstract class BaseMessageViewHolder(protected val vb: ChatVhBaseMessageBinding, viewType: Int) :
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

    fun getCurrentMessage(): FLIMMessage? = message

    /** The list's listener under the name the audio row reads it by. */
    val messageListener: MessageActionListener?
        get() = actionListener

    /** The row is reused for another message: rows let go of what they hold for this one. */
    open fun onRecycle() {}

    override fun onViewRecycled() {
        super.onViewRecycled()
        onRecycle()
    }

    /** A message the other side sent (shown on the left). */
    fun isOthersMessage(message: FLIMMessage): Boolean = isIncoming(message)

    fun getAttachment(message: FLIMMessage?): MsgAttachment? = message?.nimMessage?.attachment

    fun setContentSpacing(px: Int) {
        vb.contentContainer.setPadding(px, px, px, px)
    }

    open fun showsNickname(): Boolean = true

    open fun showsBubble(): Boolean = true

    /** Whether the time line may show above this row (then as showMessageTime decides). */
    open fun showsTime(): Boolean = true

    /** Whether message is one this row can show; a row without its attachment hides its content. */
    open fun isValidMessage(message: FLIMMessage): Boolean = getAttachment(message) != null

    /** Drops (bubble false) or restores the bubble behind the content. */
    open fun clearBackground(bubble: Boolean) {
        if (bubble) vb.layoutContent.setBackgroundResource(R.drawable.shape_chat_bubble_bg) else vb.layoutContent.background = null
    }

    /** The row's text for message; the frame itself shows none, rows with a text set theirs. */
    open fun bindText(message: FLIMMessage) {}

    /** Whether the points this message earned are shown to the signed-in user. */
    open fun shouldShowPointStatus(message: FLIMMessage): Boolean = false

    /** For greeting rows: whether the greeting is the user's own text (not the set one). */
    open fun isCustomMessage(): Boolean = false

    open fun isCustomContentVisible(): Boolean = isCustomMessage()

    open fun isCustomAction(): Boolean = isCustomMessage()

    /** For call rows: whether the other side joined the call. */
    open fun isJoined(message: FLIMMessage): Boolean = false

    override fun bindMessage(msg: FLIMMessage, prevMessage: FLIMMessage?) {
        super.bindMessage(msg, prevMessage)
        if (showsTime()) showMessageTime(vb.tvTime, msg, prevMessage) else vb.tvTime.visibility = View.GONE
        vb.layoutContent.visibility = if (isValidMessage(msg)) View.VISIBLE else View.GONE
        bindBase(msg)
        bindText(msg)
        onBind(msg, prevMessage)
    }

    /** The shared frame for msg: the bubble, on the sender's side, and the failed-send mark. */
    fun bindBase(msg: FLIMMessage) {
        bindFailMark(vb.messageStatus, msg)
        clearBackground(showsBubble())
        (vb.layoutContent.layoutParams as LinearLayout.LayoutParams).gravity =
            if (isIncoming(msg)) Gravity.START else Gravity.END
    }

    /** The row's own content for message, after the shared frame is bound. */
    open fun onBind(message: FLIMMessage, prevMessage: FLIMMessage?) {}
}

/** Shows mark on the user's own message that failed to go out; a tap on it sends the message again. */
fun ChatBaseMessageViewHolder.bindFailMark(mark: View, msg: FLIMMessage) {
    mark.visibility = if (!isIncoming(msg) && msg.nimMessage.status == MsgStatusEnum.fail) View.VISIBLE else View.GONE
    mark.setOnClickListener { view -> message?.let { actionListener?.onResendMessage(view, it) } }
}
