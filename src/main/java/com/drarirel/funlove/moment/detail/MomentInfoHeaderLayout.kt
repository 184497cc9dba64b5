package com.drarirel.funlove.moment.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHImageLayout
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHVideoLayout
import com.drarirel.funlove.moment.databinding.LayoutMomentInfoHeaderBinding
import moment.list.MomentListener

/**
 * The moment above its comments: the stub opens on the first moment into a row of the moment's
 * kind (the list's row, text in full), which takes the listener's taps.
 */
class MomentInfoHeaderLayout(context: Context) : LinearLayout(context) {
    private val vb = LayoutMomentInfoHeaderBinding.inflate(LayoutInflater.from(context), this)
    private var mListener: MomentListener? = null
    private var row: MomentVHImageLayout? = null
    private var moment: Moment? = null

    init {
        orientation = VERTICAL
    }

    fun setMListener(listener: MomentListener) {
        mListener = listener
        row?.mListener = listener
    }

    fun setData(moment: Moment) {
        this.moment = moment
        val current = row ?: (vb.layoutMoment.inflate() as FrameLayout).let { container ->
            (if (moment.isVideo()) MomentVHVideoLayout(context, true) else MomentVHImageLayout(context, true)).also {
                it.mListener = mListener
                container.addView(it)
                row = it
            }
        }
        current.setData(moment)
    }

    /** Back on the page: the row shows the moment's counts as they now are. */
    fun resume() {
        moment?.let { row?.setData(it) }
    }

    fun pause() {
        row?.stopPlayback()
    }
}
