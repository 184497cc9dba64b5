package com.drarirel.funlove.moment.api.ui.vh.layout

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.moment.api.R
import com.drarirel.funlove.moment.api.pojo.Moment
import moment.list.MomentListener

/**
 * A row of a moment list: the poster's name, the text (cut to a few lines with an expand link
 * unless showFullText), then like and comment counts. Taps go to the listener.
 */
open class MomentVHImageLayout(context: Context, private val showFullText: Boolean) : LinearLayout(context) {

    var mListener: MomentListener? = null
    var autoPlay: Boolean = false
    var moment: Moment? = null
        private set

    private val nameView = TextView(context)
    private val contentView = TextView(context)
    private val expandView = TextView(context).apply {
        id = R.id.tvExpandCollapse
        setText(R.string.moment_content_expand)
    }
    private val likeView = TextView(context)
    private val commentView = TextView(context)

    init {
        orientation = VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(nameView)
        addView(contentView)
        addView(expandView)
        addView(LinearLayout(context).apply {
            addView(likeView)
            addView(commentView)
            commentView.setPadding(pad, 0, 0, 0)
        })
        nameView.setOnClickListener { moment?.let { mListener?.onMomentAvatarClick(it) } }
        likeView.setOnClickListener { moment?.let { m -> mListener?.onMomentLikeClick(m); bindCounts(m) } }
        commentView.setOnClickListener { moment?.let { mListener?.onMomentCommentClick(it) } }
    }

    open fun setData(data: Moment) {
        moment = data
        nameView.text = data.user?.nickname.orEmpty()
        contentView.text = data.content
        contentView.visibility = if (data.content.isEmpty()) View.GONE else View.VISIBLE
        val cut = !showFullText && data.content.lines().size > MAX_LINES
        contentView.maxLines = if (showFullText) Int.MAX_VALUE else MAX_LINES
        expandView.visibility = if (cut) View.VISIBLE else View.GONE
        bindCounts(data)
    }

    private fun bindCounts(data: Moment) {
        likeView.text = context.getString(if (data.isLiked()) R.string.moment_liked_num else R.string.moment_like_num, data.likeNum)
        commentView.text = context.getString(R.string.moment_comment_num, data.commentNum)
    }

    /** Stops the row's media; rows without playing media have nothing to stop. */
    open fun stopPlayback() {}

    companion object {
        private const val MAX_LINES = 5
    }
}
