package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The "blacked" tag shown on a row of a user this user has blacked. */
class UserBlackedTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        addView(TextView(context).apply {
            text = "已拉黑"
            textSize = 10f
            setTextColor(Color.DKGRAY)
            gravity = Gravity.CENTER
        })
    }
}
