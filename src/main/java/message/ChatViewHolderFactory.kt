package message

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.base.ChatBaseMessageViewHolder
import chat.holder.GiftMessageHolder
import chat.holder.ImageMessageHolder
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import chat.holder.TextMessageHolder
import chat.holder.UnsupportedHolder
import com.drarirel.funlove.message.databinding.ChatVhUnSupportBinding
import im.MessageTypes

/** Makes the chat row for a message type; a type without its own row gets UnsupportedHolder. */
class ChatViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int): ChatBaseMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MessageTypes.textType -> TextMessageHolder.create(parent, viewType)
            MessageTypes.imageType, MessageTypes.videoType -> ImageMessageHolder.create(parent, viewType)
            MessageTypes.giftType -> GiftMessageHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            else -> UnsupportedHolder(ChatVhUnSupportBinding.inflate(inflater, parent, false), viewType)
        }
    }
}
