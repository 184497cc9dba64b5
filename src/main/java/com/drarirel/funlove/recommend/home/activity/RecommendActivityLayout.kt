package com.drarirel.funlove.recommend.home.activity

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.menuconfig.UserMenuConfigManager
import com.drarirel.funlove.home.R

/**
 * The bar at the bottom of the recommend page: the batch greet entry, shown while the user's menu
 * config has it (menu 6). Tapping it goes to the listener.
 */
class RecommendActivityLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onBatchGreetClick()
    }

    var mListener: Listener? = null

    private val btnBatchGreet = TextView(context).apply {
        setText(R.string.recommend_batch_greet_button)
        gravity = Gravity.CENTER
        setTextColor(context.getColor(R.color.home_white))
        setBackgroundResource(R.drawable.home_shape_button_bg)
        setOnClickListener { mListener?.onBatchGreetClick() }
    }

    init {
        val density = resources.displayMetrics.density
        addView(btnBatchGreet, LayoutParams((160 * density).toInt(), (44 * density).toInt(), Gravity.CENTER).apply {
            bottomMargin = (16 * density).toInt()
        })
        visibility = GONE
    }

    /** Shows the bar when the batch greet menu is on, hides it otherwise. */
    fun refresh() {
        visibility = if (UserMenuConfigManager.INSTANCE.isMenuShown(6) == true) VISIBLE else GONE
    }
}
