/*
 * Builds a thumbnail message row in code and binds it. create wraps the inflated thumbnail binding
 * in a horizontal LinearLayout and adds a failed-send icon as the row's first child. bindMessage
 * then fills the thumbnail, video length, progress ring and that icon, and moves the whole row to
 * the sender's side. The holder finds the icon by id in that row, so its rows must be built
 * through create.
 */
package chat.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import chat.base.ChatBaseMessageViewHolder
import chat.base.bindFailMark
import display.DensityUtils
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.MessageChatThumbnailViewHolderBinding
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import image.ImageLoader
import ui.ViewUtils

/**
 * A picture or video message: its thumbnail (the uploaded address, or the local file while it
 * uploads), a play mark and length for a video, a progress ring while sending and the failed-send
 * mark before it; received ones on the left, sent ones on the right.
 */
class ImageMessageHolder(private val vb: MessageChatThumbnailViewHolderBinding, private val row: LinearLayout, viewType: Int) :
    ChatBaseMessageViewHolder(row, viewType) {

    /**
     * Taps and long presses on the thumbnail, not the whole row, go to the list's listener.
     */
    init {
        setupActionListeners(vb.thumbnail)
    }

    override fun bindMessage(msg: FLIMMessage, prevMessage: FLIMMessage?) {
        super.bindMessage(msg, prevMessage)
        val attachment = msg.nimMessage.attachment as? FileAttachment
        // An empty or null URL falls back to the local path, so a picture still uploading shows
        // from its file.
        val source = attachment?.url?.takeIf { it.isNotEmpty() } ?: attachment?.path
        ImageLoader.loadImage(vb.thumbnail, source, R.drawable.shape_image_default_bg)
        val video = attachment as? VideoAttachment
        ViewUtils.setVisible(vb.playIcon, video != null)
        // duration is read as milliseconds: 125000 gives 125000 / 60000 = 2 and 125000 / 1000 % 60
        // = 5, shown as "2:05"; a picture gets empty text.
        vb.duration.text = video?.let { "%d:%02d".format(it.duration / 60000, it.duration / 1000 % 60) } ?: ""
        ViewUtils.setVisible(vb.progressBar, msg.nimMessage.status == MsgStatusEnum.sending)
        // The icon is found by the id that create gave it; a row without that view fails here on
        // the !!.
        bindFailMark(row.findViewById<View>(R.id.messageStatus)!!, msg)
        row.gravity = if (isIncoming(msg)) android.view.Gravity.START else android.view.Gravity.END
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): ImageMessageHolder {
            val row = LinearLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val vb = MessageChatThumbnailViewHolderBinding.inflate(LayoutInflater.from(parent.context), row, true)
            val size = DensityUtils.dpToPx(18f)
            // Index 0 puts the icon before the thumbnail, so on a sent message it sits to the
            // thumbnail's left.
            row.addView(ImageView(parent.context).apply {
                id = R.id.messageStatus
                setImageResource(R.drawable.common_status_dialog_icon_failed)
            }, 0, LinearLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER_VERTICAL })
            return ImageMessageHolder(vb, row, viewType)
        }
    }
}
