/*
 * Maps a chat list view type from MessageTypes to a new view holder. Text rows and image or video
 * rows come from their holders' own create methods. Every other row gets a binding inflated here
 * against parent, which is then passed with the view type to the holder's constructor. Several
 * types share the common ChatVhBaseMessageBinding layout, and the rest each have a layout of their
 * own.
 */
package message

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.base.ChatBaseMessageViewHolder
import chat2.AudioMessageViewHolder
import chat.holder.BalanceRechargeGuideVH
import chat.holder.CallChatVH
import chat.holder.IdentityAuthMessageHolder
import com.drarirel.funlove.message.databinding.ChatVhAuthBinding
import chat.holder.GuideCardMessageHolder
import com.drarirel.funlove.message.databinding.ChatVhGuideCardBinding
import chat.holder.InviteUploadPhotoMessageHolder
import chat.holder.VideoChatInviteHolder
import com.drarirel.funlove.message.databinding.ChatVhBalanceRechargeGuideBinding
import com.drarirel.funlove.message.databinding.ChatVhVideoChatInviteBinding
import chat.holder.GiftMessageHolder
import chat.holder.GreetingMessageHolder
import chat.holder.LuckyGiftGuideHolder
import chat.holder.MomentNotificationHolder
import chat.holder.NotificationPermissionHolder
import chat.holder.RecallMessageHolder
import chat.holder.VideoChatGuideHolder
import com.drarirel.funlove.message.databinding.ChatVhLuckyGiftGuideBinding
import com.drarirel.funlove.message.databinding.ChatVhMomentNotificationBinding
import com.drarirel.funlove.message.databinding.ChatVhNotificationPermissionBinding
import com.drarirel.funlove.message.databinding.ChatVhVideoChatGuideBinding
import chat.holder.SystemTipsViewHolder
import chat.holder.TextH5ViewHolder
import com.drarirel.funlove.message.databinding.ChatVhRecallBinding
import chat.holder.ImageMessageHolder
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import chat.holder.TextMessageHolder
import chat.holder.UnsupportedHolder
import com.drarirel.funlove.message.databinding.ChatVhUnSupportBinding
import im.MessageTypes

/** Makes the chat row for a message type; a type without its own row gets UnsupportedHolder. */
class ChatViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int): ChatBaseMessageViewHolder {
        // The inflater is taken from the parent's context and serves every branch below.
        val inflater = LayoutInflater.from(parent.context)
        // when checks viewType against each MessageTypes value in order, so if two of those values
        // were equal, the later branch could never be reached.
        return when (viewType) {
            // Text rows are built by TextMessageHolder.create from parent and viewType, not from a
            // binding made here.
            MessageTypes.textType -> TextMessageHolder.create(parent, viewType)
            // Image and video messages share one holder and the same create call; only the
            // viewType they pass differs.
            MessageTypes.imageType, MessageTypes.videoType -> ImageMessageHolder.create(parent, viewType)
            // Audio, gift, call, greeting, system tip, text H5 and invite-upload-photo rows all
            // start from the common layout. Passing false inflates the row against parent for its
            // layout params without adding it to parent.
            MessageTypes.audioType -> AudioMessageViewHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.giftType -> GiftMessageHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.callType -> CallChatVH(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.greetingType -> GreetingMessageHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.systemTipsType -> SystemTipsViewHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.textH5Type -> TextH5ViewHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            // Recalled messages use their own ChatVhRecallBinding layout instead of the common
            // one.
            MessageTypes.recallType -> RecallMessageHolder(ChatVhRecallBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.videoChatGuideType -> VideoChatGuideHolder(ChatVhVideoChatGuideBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.luckyGiftGuideType -> LuckyGiftGuideHolder(ChatVhLuckyGiftGuideBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.momentNotificationType -> MomentNotificationHolder(ChatVhMomentNotificationBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.notificationPermissionType -> NotificationPermissionHolder(ChatVhNotificationPermissionBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.balanceRechargeGuideType -> BalanceRechargeGuideVH(ChatVhBalanceRechargeGuideBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.callInviteType -> VideoChatInviteHolder(ChatVhVideoChatInviteBinding.inflate(inflater, parent, false), viewType)
            // Invite-upload-photo rows reuse the common layout, unlike the guide and invite rows
            // around them.
            MessageTypes.inviteUploadPhotoType -> InviteUploadPhotoMessageHolder(ChatVhBaseMessageBinding.inflate(inflater, parent, false), viewType)
            MessageTypes.guideCardType -> GuideCardMessageHolder(ChatVhGuideCardBinding.inflate(inflater, parent, false), viewType)
            // Any view type not listed, including a MessageTypes value that has no branch here,
            // falls to UnsupportedHolder below instead of failing.
            MessageTypes.identityAuthType -> IdentityAuthMessageHolder(ChatVhAuthBinding.inflate(inflater, parent, false), viewType)
            else -> UnsupportedHolder(ChatVhUnSupportBinding.inflate(inflater, parent, false), viewType)
        }
    }
}
