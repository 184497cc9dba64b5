package com.dorrolia.baseui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.dorrolia.baseui.R
import com.drarirel.funlove.me.home.widget.MeSettingItemView

/**
 * A settings row (MeSettingItemView: icon, label, value text and arrow, configured by the fmsiv_
 * attributes) with a red dot after the label and a value text that can be sized and backed.
 */
class FMSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MeSettingItemView(context, attrs, defStyleAttr) {

    private val vRedPoint = View(context)

    init {
        val density = resources.displayMetrics.density
        vRedPoint.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        vRedPoint.visibility = GONE
        val dot = (6 * density).toInt()
        addView(vRedPoint, indexOfChild(binding.tvLabel) + 1, LayoutParams(dot, dot).apply { marginStart = (4 * density).toInt() })
        if (background == null) {
            setBackgroundResource(R.drawable.selector_fm_setting_item_bg)
        }
    }

    /** The value text's own width and height (layout-params values, -2 wraps). */
    fun setValueTextViewSize(width: Int, height: Int) {
        setValueSize(width, height)
        binding.tvValue.requestLayout()
    }

    /** The value text's background drawable; 0 clears it. */
    fun setValueTextBack(@DrawableRes res: Int) {
        binding.tvValue.setBackgroundResource(res)
    }

    fun setLeftRedPointVisible(visible: Boolean) {
        vRedPoint.visibility = if (visible) VISIBLE else GONE
    }
}
