package com.drarirel.funlove.recommend.list.guide

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.home.R

/**
 * The header of the recommend tab's list: a line that tells what the list is. resume and release
 * follow the tab's lifecycle.
 */
class UserListGuideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var released = false

    init {
        orientation = VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setText(R.string.recommend_list_guide_tips)
            setTextColor(context.getColor(R.color.home_text_second))
        })
    }

    fun resume() {
        if (released) return
        visibility = VISIBLE
    }

    fun release() {
        released = true
    }
}
