package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.appbase.R

/**
 * The empty state over a list. showStatus(style, status) shows the state for status: 1 an empty
 * list, 3 location needed (its button asks for it), 4 nothing nearby (its button goes elsewhere).
 * The button reports the shown status to the open button callback.
 */
class ListEmptyStatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var openButtonClickCallback: ((Int) -> Unit)? = null
    private var status = 0
    private val icon = ImageView(context)
    private val tips = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon)
        addView(tips)
        addView(button)
        button.setOnClickListener { openButtonClickCallback?.invoke(status) }
        visibility = GONE
    }

    fun setMEmptyLayoutOpenButtonClickCallback(callback: (Int) -> Unit) {
        openButtonClickCallback = callback
    }

    fun showStatus(style: Int, status: Int) {
        this.status = status
        icon.setImageResource(R.drawable.app_empty_icon)
        val (tipsRes, buttonRes) = when (status) {
            3 -> R.string.moment_list_location_tips to R.string.moment_list_open_location
            4 -> R.string.moment_list_nearby_empty_tips to R.string.moment_list_go_follow
            else -> R.string.moment_list_empty_tips to 0
        }
        tips.setText(tipsRes)
        if (buttonRes != 0) button.setText(buttonRes)
        button.visibility = if (buttonRes != 0) VISIBLE else GONE
        visibility = VISIBLE
    }

    fun hideStatus() {
        status = 0
        visibility = GONE
    }
}
