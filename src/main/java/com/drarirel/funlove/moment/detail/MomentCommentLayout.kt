/*
 * Fills one comment row from a MomentComment and keeps its like count and like icon in step with
 * that comment. setData writes the avatar, names, text and time directly, then rebinds the KVO
 * binder to the comment so the annotated handlers hear its later like changes. Unbinding first
 * stops a reused row from following the comment it showed before.
 */
package com.drarirel.funlove.moment.detail

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import avatar.AvatarLoader
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.databinding.LayoutMomentCommentBinding
import display.DensityUtils
import kvo.KvoBinder
import kvo.KvoEvent
import ui.ViewUtils

/**
 * One row of a comment list: the author's avatar and name (for a reply, followed by the name it
 * answers), the text, its time and its likes.
 */
class MomentCommentLayout(context: Context) : ConstraintLayout(context) {
    val vb = LayoutMomentCommentBinding.inflate(LayoutInflater.from(context), this)
    private val kvoBinder = KvoBinder(this)

    init {
        val pad = DensityUtils.dp2px(16)
        setPadding(pad, DensityUtils.dp2px(10), pad, DensityUtils.dp2px(10))
    }

    fun setData(comment: MomentComment) {
        // A null user passes a null avatar along with the default drawable, and the name becomes
        // empty.
        AvatarLoader.load(vb.avatarImage, comment.user?.avatar, R.drawable.shape_user_avatar_default_bg)
        vb.nicknameText.text = comment.user?.nickname ?: ""
        // A reply names the author it answers after the word for reply.
        val replyUser = comment.replyUser
        // Both reply views are hidden or shown together, and the name is rewritten each time, so a
        // reused row never keeps the previous comment's reply name.
        if (replyUser == null) {
            ViewUtils.hide(vb.replyText)
            ViewUtils.hide(vb.replyNicknameText)
        } else {
            ViewUtils.show(vb.replyText)
            ViewUtils.show(vb.replyNicknameText)
            vb.replyNicknameText.text = replyUser.nickname ?: ""
        }
        vb.contentText.text = comment.content
        vb.timeText.text = comment.time
        kvoBinder.unbindAll()
        kvoBinder.bind(comment)
    }

    /**
     * Only the like count and the like icon follow the comment after setData; the text and time
     * stay as they were set.
     */
    @KvoMethodAnnotation(name = MomentComment.KVO_LIKE_NUM, sourceClass = MomentComment::class)
    private fun onLikeNumChanged(event: KvoEvent) {
        vb.likeCountText.text = (event.newValue as Int).toString()
    }

    @KvoMethodAnnotation(name = MomentComment.KVO_LIKED, sourceClass = MomentComment::class)
    private fun onLikedChanged(event: KvoEvent) {
        // A value of 0 picks moment_icon_like_n, and any other value picks moment_icon_like_c.
        vb.likeIcon.setImageResource(if (event.newValue == 0) R.drawable.moment_icon_like_n else R.drawable.moment_icon_like_c)
    }
}
