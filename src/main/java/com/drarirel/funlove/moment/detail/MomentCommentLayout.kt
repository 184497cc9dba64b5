package com.drarirel.funlove.moment.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.databinding.MomentInfoCommentRowBinding

/** One row of the comment list: author, text and like count. */
class MomentCommentLayout(context: Context) : FrameLayout(context) {
    private val vb = MomentInfoCommentRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(comment: MomentComment) {
        vb.tvNickname.text = comment.user?.nickname ?: ""
        vb.tvContent.text = comment.content
        vb.tvLikeNum.text = comment.likeNum.toString()
        vb.ivLike.isSelected = comment.isLiked
    }
}
