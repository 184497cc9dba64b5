package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.databinding.LayoutLabelSwitchBinding

/** A settings row: its label (lsl_label) on the left and an on/off switch on the right. */
class LabelSwitchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutLabelSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LabelSwitchLayout)
        binding.labelText.text = ta.getString(R.styleable.LabelSwitchLayout_lsl_label)
        ta.recycle()
        setSwitchEnable(false)
    }

    fun setLabelText(text: CharSequence?) {
        binding.labelText.text = text
    }

    /** Shows the switch on or off; the row's owner decides what a tap does. */
    fun setSwitchEnable(on: Boolean) {
        binding.switchIcon.isSelected = on
        binding.switchIcon.setImageResource(if (on) R.drawable.label_switch_on else R.drawable.label_switch_off)
    }

    fun isSwitchEnable(): Boolean = binding.switchIcon.isSelected

    fun setSwitchClickListener(listener: (View) -> Unit) {
        binding.switchIcon.setOnClickListener(listener)
    }
}
