package com.drarirel.funlove.moment.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.databinding.MomentInfoTextHeaderBinding
import moment.list.MomentListener

/** The moment shown above its comments; tapping the comment count asks to comment. */
class MomentInfoHeaderLayout(context: Context) : FrameLayout(context) {
    private val vb = MomentInfoTextHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var mListener: MomentListener? = null
    private var moment: Moment? = null

    init {
        vb.tvCommentNum.setOnClickListener { moment?.let { mListener?.onMomentCommentClick(it) } }
    }

    fun setMListener(listener: MomentListener) {
        mListener = listener
    }

    fun setData(moment: Moment) {
        this.moment = moment
        vb.tvNickname.text = moment.user?.nickname ?: ""
        vb.tvContent.text = moment.content
        vb.tvCommentNum.text = moment.commentNum.toString()
    }

    /** A text moment has no media to play, so there is nothing to resume or pause. */
    fun resume() {}

    fun pause() {}
}
