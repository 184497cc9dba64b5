/*
 * Binds a text row from the chat_vh_text layout. The holder finds its time and content views once.
 * Each bind shows the time line (as showMessageTime decides against the previous message), then
 * the text, then puts the text on the sender's side.
 */
package chat.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import chat.base.ChatBaseMessageViewHolder
import com.dorrolia.baseui.widget.FMTextView
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.R

/** A text message: received ones on the left, sent ones on the right. */
class TextMessageHolder(itemView: View, viewType: Int) : ChatBaseMessageViewHolder(itemView, viewType) {
    /**
     * Both lookups fail on the !! when the inflated layout lacks these ids.
     */
    private val tvTime: FMTextView = itemView.findViewById<FMTextView>(R.id.tvTime)!!
    val tvContent: FMTextView = itemView.findViewById<FMTextView>(R.id.tvContent)!!

    init {
        // Taps and long presses on the text go to the list's listener.
        setupActionListeners(tvContent)
    }

    override fun bindMessage(msg: FLIMMessage, prevMessage: FLIMMessage?) {
        super.bindMessage(msg, prevMessage)
        showMessageTime(tvTime, msg, prevMessage)
        tvContent.text = msg.nimMessage.content
        (tvContent.layoutParams as LinearLayout.LayoutParams).gravity =
            if (isIncoming(msg)) Gravity.START else Gravity.END
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): TextMessageHolder =
            TextMessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_vh_text, parent, false), viewType)
    }
}
