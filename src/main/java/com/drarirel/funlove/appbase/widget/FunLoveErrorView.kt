/*
 * Stacks a fixed error text above a centred retry label. showError makes the view visible and
 * attaches the given action to a tap on retry.
 */
package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.appbase.R

/** The failed state of a list: a line of text and a retry button. */
class FunLoveErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val tips = TextView(context).apply { setText(R.string.app_status_error_tips) }
    private val retry = TextView(context).apply {
        setText(R.string.app_status_retry)
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(tips)
        addView(retry)
    }

    fun showError(onRetry: () -> Unit) {
        // Each call replaces the previous listener, so a tap runs only the latest onRetry.
        retry.setOnClickListener { onRetry() }
        visibility = VISIBLE
    }
}
