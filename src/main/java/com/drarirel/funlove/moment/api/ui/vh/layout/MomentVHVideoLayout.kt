package com.drarirel.funlove.moment.api.ui.vh.layout

import android.content.Context
import android.widget.TextView
import com.drarirel.funlove.moment.api.R
import com.drarirel.funlove.moment.api.pojo.Moment

/** A video moment's row: the moment row with a video entry that opens the video in the preview. */
class MomentVHVideoLayout(context: Context, showFullText: Boolean) : MomentVHImageLayout(context, showFullText) {

    private val videoView = TextView(context).apply { setText(R.string.moment_video_entry) }

    init {
        addView(videoView, 2)
        videoView.setOnClickListener { moment?.let { mListener?.showMediaPreview(it, 0, emptyList()) } }
    }
}
