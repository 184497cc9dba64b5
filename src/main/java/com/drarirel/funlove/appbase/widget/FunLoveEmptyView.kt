/*
 * Builds its picture and text views in code and stacks them centred. showEmpty fills both and
 * makes the view visible, and the no-argument form uses the app's default picture and string.
 * hideEmpty takes the view out of the layout by setting it gone.
 */
package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.drarirel.funlove.appbase.R

/** The empty state of a list: a picture and a line of text. */
open class FunLoveEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val icon = ImageView(context)
    private val tips = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon)
        addView(tips)
    }

    fun showEmpty(@DrawableRes iconRes: Int, text: String?) {
        icon.setImageResource(iconRes)
        // A null text leaves the line blank while the picture still shows.
        tips.text = text
        visibility = VISIBLE
    }

    /** The list's usual empty picture and text. */
    fun showEmpty() = showEmpty(R.drawable.app_empty_icon, context.getString(R.string.app_status_empty_tips))

    fun hideEmpty() {
        visibility = GONE
    }
}
