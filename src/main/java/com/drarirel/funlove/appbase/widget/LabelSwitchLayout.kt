package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.appbase.R

/** A settings row: its label (lsl_label) on the left and an on/off switch on the right. */
class LabelSwitchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvLabel = TextView(context)
    private val ivSwitch = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LabelSwitchLayout)
        tvLabel.text = ta.getString(R.styleable.LabelSwitchLayout_lsl_label)
        ta.recycle()
        tvLabel.setTextColor(0xFF1A1A1A.toInt())
        tvLabel.textSize = 15f
        addView(tvLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val density = resources.displayMetrics.density
        addView(ivSwitch, LayoutParams((44 * density).toInt(), (24 * density).toInt()))
        setSwitchEnable(false)
    }

    /** Shows the switch on or off; the row's owner decides what a tap does. */
    fun setSwitchEnable(on: Boolean) {
        ivSwitch.isSelected = on
        ivSwitch.setImageResource(if (on) R.drawable.label_switch_on else R.drawable.label_switch_off)
    }

    fun isSwitchEnable(): Boolean = ivSwitch.isSelected

    fun setLabelText(text: CharSequence?) {
        tvLabel.text = text
    }

    fun setSwitchClickListener(listener: (View) -> Unit) {
        ivSwitch.setOnClickListener(listener)
    }
}
