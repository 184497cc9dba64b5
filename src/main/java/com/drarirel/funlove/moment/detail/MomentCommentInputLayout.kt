package com.drarirel.funlove.moment.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.databinding.MomentInfoCommentBarBinding

/**
 * The comment bar under a moment: the typed text and the comment it replies to (0 for none) go to
 * the listener when send is tapped.
 */
class MomentCommentInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CommentListener {
        fun onCommentSend(content: String, replyId: Long)

        fun onHideInput() {}
    }

    val vb = MomentInfoCommentBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var mListener: CommentListener? = null
    private var replyId = 0L

    init {
        vb.etInput.setHint(R.string.moment_info_comment_hint)
        vb.tvSend.setOnClickListener { mListener?.onCommentSend(vb.etInput.text.toString(), replyId) }
    }

    fun setMListener(listener: CommentListener) {
        mListener = listener
    }

    /** A reply target of 0 means a plain comment on the moment. */
    fun setReplyTarget(id: Long, nickname: String? = null) {
        replyId = id
        if (id == 0L || nickname == null) {
            vb.etInput.setHint(R.string.moment_info_comment_hint)
        } else {
            vb.etInput.hint = context.getString(R.string.moment_info_reply_hint, nickname)
        }
    }

    /** Blocks a second send while one is on its way. */
    fun showSending() {
        vb.tvSend.isEnabled = false
    }

    fun clearInput() {
        vb.etInput.setText("")
        vb.tvSend.isEnabled = true
        setReplyTarget(0L)
    }
}
