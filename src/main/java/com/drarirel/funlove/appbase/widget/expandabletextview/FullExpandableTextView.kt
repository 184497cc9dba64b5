package com.drarirel.funlove.appbase.widget.expandabletextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.drarirel.funlove.appbase.widget.expandabletextview.app.StatusType

/**
 * A moment's text over its media: folded to a few lines until it is tapped or set to
 * STATUS_EXPAND, then shown in full; a tap on the full text folds it again.
 */
class FullExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var status = StatusType.STATUS_CONTRACT

    init {
        maxLines = FOLDED_LINES
        setOnClickListener {
            setCurrStatus(if (status == StatusType.STATUS_EXPAND) StatusType.STATUS_CONTRACT else StatusType.STATUS_EXPAND)
        }
    }

    fun setContent(content: String?) {
        text = content
        setCurrStatus(StatusType.STATUS_CONTRACT)
    }

    fun setCurrStatus(status: StatusType) {
        this.status = status
        maxLines = if (status == StatusType.STATUS_EXPAND) Int.MAX_VALUE else FOLDED_LINES
    }

    private companion object {
        const val FOLDED_LINES = 2
    }
}
