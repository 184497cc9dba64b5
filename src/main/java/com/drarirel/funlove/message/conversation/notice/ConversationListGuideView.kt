/*
 * Inflates its guide layout into itself and shows a guide's content text; setGuide keeps the guide
 * it was given so callers can read it back from mGuide.
 */
package com.drarirel.funlove.message.conversation.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.message.databinding.LayoutConversationListGuideBinding
import com.drarirel.funlove.mix.api.pojo.CommonGuideResp

/** The guide row of the conversation list: the guide's text; mGuide is the guide shown. */
class ConversationListGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutConversationListGuideBinding.inflate(LayoutInflater.from(context), this)
    var mGuide: CommonGuideResp? = null
        private set

    fun setGuide(guide: CommonGuideResp?) {
        // A null guide clears the held guide as well as the tip text, because the safe call hands
        // null on to the text view.
        mGuide = guide
        binding.tvTips.text = guide?.content
    }
}
