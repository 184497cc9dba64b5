/*
 * Shows a centered text row whose attachment content is parsed as HTML into styled text; a message
 * without that attachment gets empty text.
 */
package chat.holder

import android.text.Html
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import chat.base.BaseMessageViewHolder
import com.drarirel.funlove.appbase.biz.im.attachment.TextH5Attachment
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import com.drarirel.funlove.message.databinding.ChatVhTextH5Binding
import display.DensityUtils

class TextH5ViewHolder(
    vb: ChatVhBaseMessageBinding, viewType: Int
) : BaseMessageViewHolder(vb, viewType) {

    private lateinit var viewBinding: ChatVhTextH5Binding

    override fun inflateView(container: ViewGroup) {
        viewBinding = ChatVhTextH5Binding.inflate(
            getLayoutInflater(), container, true
        )
        setContentSpacing(DensityUtils.dp2px(10f))
    }

    override fun bindMessage(message: FLIMMessage, prevMessage: FLIMMessage?) {
        super.bindMessage(message, prevMessage)
        // A bias of 0.5 centers the content container horizontally, as in the other centered rows.
        val params = getBaseBinding().contentContainer.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = 0.5f
        getBaseBinding().contentContainer.layoutParams = params
        val imAttachment = getAttachment(message) as TextH5Attachment?
        if (imAttachment == null) {
            viewBinding.tvContent.text = ""
            return
        }
        // Html.fromHtml turns the markup into a styled Spanned; this is the legacy single-argument
        // overload.
        viewBinding.tvContent.text = Html.fromHtml(imAttachment.content)
    }

    /**
     * No nickname and no bubble for this row.
     */
    override fun showsNickname(): Boolean {
        return false
    }

    override fun showsBubble(): Boolean {
        return false
    }
}
