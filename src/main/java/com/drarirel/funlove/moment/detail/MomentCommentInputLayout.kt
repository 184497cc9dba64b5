package com.drarirel.funlove.moment.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.databinding.LayoutMomentCommentInputBinding
import norvaria.MomentCommentInputListener
import utils.InputMethodHelper

/**
 * The comment bar under a moment: the typed text and the comment it replies to (0 for none) go to
 * the listener when send is tapped. The emoji icon opens the emoji panel, whose picks are inserted
 * at the cursor; a tap outside the bar asks the listener to hide it.
 */
class MomentCommentInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CommentListener {
        fun onCommentSend(content: String, replyId: Long)

        fun onHideInput() {}
    }

    /** The same listener under the text detail's names: onSend gets the text and the comment replied to. */
    interface Listener : CommentListener {
        fun onSend(content: String, parentId: Long)

        override fun onCommentSend(content: String, replyId: Long) = onSend(content, replyId)
    }

    val vb: LayoutMomentCommentInputBinding
    private var mListener: CommentListener? = null
    private var replyId = 0L

    init {
        orientation = VERTICAL
        vb = LayoutMomentCommentInputBinding.inflate(LayoutInflater.from(context), this)
        vb.sendText.setOnClickListener { mListener?.onCommentSend(vb.commentInput.text.toString(), replyId) }
        vb.emojiIcon.setOnClickListener {
            vb.emojiKeyboard.visibility = if (vb.emojiKeyboard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        val emojiListener = MomentCommentInputListener(this)
        vb.emojiKeyboard.setOnEmojiClickListener { emojiListener.onEmojiSelected(it) }
        vb.keyboardOutsideView.setOnClickListener { mListener?.onHideInput() }
    }

    fun setMListener(listener: CommentListener) {
        mListener = listener
    }

    /** A reply target of 0 means a plain comment on the moment. */
    fun setReplyTarget(id: Long, nickname: String? = null) {
        replyId = id
        if (id == 0L || nickname == null) {
            vb.commentInput.setHint(R.string.moment_info_comment_hint)
        } else {
            vb.commentInput.hint = context.getString(R.string.moment_info_reply_hint, nickname)
        }
    }

    /**
     * A comment is on its way (the page's loading covers the bar meanwhile): the emoji panel folds
     * away and the text stays, so a refused or failed comment can be mended and sent again.
     */
    fun showSending() {
        vb.emojiKeyboard.visibility = View.GONE
    }

    fun clearInput() {
        vb.commentInput.setText("")
        vb.emojiKeyboard.visibility = View.GONE
        setReplyTarget(0L)
    }

    /** A comment went out: the bar is emptied and the next comment goes to the moment. */
    fun clearContent() = clearInput()

    fun resetInput() = clearInput()

    fun setReplyComment(id: Long, nickname: String?) = setReplyTarget(id, nickname)

    /** A comment is on its way: the keyboard goes down and the emoji panel folds, the text stays. */
    fun hideInput() {
        InputMethodHelper.hideKeyboard(context, vb.commentInput)
        showSending()
    }

    companion object {
        /** Puts emoji in place of the selection, or at the cursor. */
        @JvmStatic
        fun insertEmoji(layout: MomentCommentInputLayout, emoji: String) {
            val input = layout.vb.commentInput
            val start = maxOf(input.selectionStart, 0)
            val end = maxOf(input.selectionEnd, 0)
            input.text.replace(minOf(start, end), maxOf(start, end), emoji)
        }
    }
}

/** The comment text field under the names the detail screens read it by. */
val LayoutMomentCommentInputBinding.etContent: EditText get() = commentInput

val LayoutMomentCommentInputBinding.etInput: EditText get() = commentInput
