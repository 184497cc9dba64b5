/*
 * Shows a centered system tip row: the attachment's message, optionally with one range recolored,
 * and an icon loaded by Glide at the text's start. bindMessage validates the highlight range
 * before building the span and then reloads the icon through loadLeftIcon, which cancels the
 * previous load first.
 */
package chat.holder

import com.bumptech.glide.request.transition.Transition
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import chat.base.BaseMessageViewHolder
import colorutil.ColorUtils
import com.drarirel.funlove.appbase.biz.im.attachment.SystemTipsAttachment
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import com.drarirel.funlove.message.databinding.ChatVhSystemTipsBinding
import com.bumptech.glide.Glide
import display.DensityUtils
import textutil.StringUtils
import com.bumptech.glide.request.target.CustomTarget

class SystemTipsViewHolder(
    vb: ChatVhBaseMessageBinding, viewType: Int
) : BaseMessageViewHolder(vb, viewType) {

    private lateinit var viewbinding: ChatVhSystemTipsBinding

    /**
     * Target of the latest icon load, kept so the next bind can clear it.
     */
    private var iconTarget: CustomTarget<Drawable>? = null

    override fun inflateView(container: ViewGroup) {
        viewbinding = ChatVhSystemTipsBinding.inflate(
            getLayoutInflater(), container, true
        )
        // Hides the selection highlight background on the tip text.
        viewbinding.tvContent.highlightColor = Color.TRANSPARENT
        setContentSpacing(DensityUtils.dp2px(10f))
    }

    private fun loadLeftIcon(url: String) {
        // Clearing the old target cancels its load, so an icon requested for an earlier message
        // cannot land on this reused row; errors from the clear are ignored.
        iconTarget?.let { runCatching { Glide.with(getBaseBinding().root.context).clear(it) } }
        iconTarget = null
        if (StringUtils.isNotEmpty(url)) {
            iconTarget = Glide
                .with(
                    getBaseBinding().root
                        .context
                )
                .asDrawable()
                .load(url)
                .into(
                    object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Compound drawables are drawn at their bounds, so each icon is sized
                            // to 12 dp square here.
                            resource.setBounds(
                                0,
                                0,
                                DensityUtils.dp2px(12f),
                                DensityUtils.dp2px(12f)
                            )
                            viewbinding.tvContent.setCompoundDrawablesRelative(resource, null, null, null)
                        }

                        override fun onLoadCleared(drawable: Drawable?) {}
                    })
        } else {
            // An empty url removes any icon left from an earlier bind.
            viewbinding.tvContent.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    override fun bindMessage(message: FLIMMessage, prevMessage: FLIMMessage?) {
        super.bindMessage(message, prevMessage)
        // A bias of 0.5 centers the content container between its horizontal constraints; the
        // params are set back to apply it.
        val params = getBaseBinding().contentContainer.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = 0.5f
        getBaseBinding().contentContainer.layoutParams = params
        val imAttachment = getAttachment(message) as SystemTipsAttachment?
        if (imAttachment == null) {
            viewbinding.tvContent.text = ""
            loadLeftIcon("")
            return
        }
        val content = imAttachment.imCustomNtfContent
        // An end of 0 is treated as no highlight and shows the plain message.
        if (content.highlightEnd == 0) {
            viewbinding.tvContent.text = content.message
        } else {
            // Out-of-range values fall back to plain text: for an 11-character message an end of
            // 11 is rejected, as is a negative start or a start after the end.
            if (content.highlightEnd >= content.message.length ||
                content.highlightStart < 0 ||
                content.highlightStart > content.highlightEnd
            ) {
                viewbinding.tvContent.text = content.message
                runCatching {
                    loadLeftIcon(content.leftIcon)
                }
                return
            }
            var temp = content.message
            //在高亮结尾之后插入零宽空格
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                runCatching {
                    temp = buildString {
                        append(content.message)
                        insert(content.highlightEnd + 1, "\u200B")
                    }
                }
            }
            val ss = SpannableString(temp)
            val color = ColorUtils.parseColor(content.highlightColor, "#FFFFFFFF")
            ss.setSpan(
                ForegroundColorSpan(color),
                content.highlightStart,
                content.highlightEnd + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewbinding.tvContent.text = ss
        }
        runCatching {
            loadLeftIcon(content.leftIcon)
        }
    }

    /**
     * Display hooks for the base holder: no nickname or bubble, time shown, and every message
     * counts as valid.
     */
    override fun showsNickname(): Boolean {
        return false
    }

    override fun showsTime(): Boolean {
        return true
    }

    override fun showsBubble(): Boolean {
        return false
    }

    override fun isValidMessage(message: FLIMMessage): Boolean {
        return true
    }
}
