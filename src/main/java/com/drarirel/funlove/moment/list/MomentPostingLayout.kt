package com.drarirel.funlove.moment.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.moment.databinding.LayoutMomentPostingBinding
import ui.ViewUtils

/**
 * The moment page's strip for a moment being posted: "posting", or a failed post with repost and
 * close. Hidden while nothing is posted; close hides it.
 */
class MomentPostingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val vb: LayoutMomentPostingBinding

    init {
        orientation = VERTICAL
        vb = LayoutMomentPostingBinding.inflate(LayoutInflater.from(context), this)
        vb.ivClose.setOnClickListener { ViewUtils.hide(this) }
        visibility = GONE
    }
}
