/*
 * Shows one centred text in white letters on a translucent black box; setMessage replaces the
 * text.
 */
package com.drarirel.funlove.pay.diamondpurchase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import display.DensityUtils

/** The message over the purchase pages while an order is being checked. */
class DiamondPurchaseToastLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val text = TextView(context).also {
        val padding = DensityUtils.dp2px(16)
        it.setPadding(padding, padding, padding, padding)
        it.setTextColor(0xFFFFFFFF.toInt())
        // An alpha of 0xCC is about 80% opaque. toInt keeps the ARGB bits even though the Long
        // literal is above Int.MAX_VALUE.
        it.setBackgroundColor(0xCC000000.toInt())
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setMessage(message: String) {
        text.text = message
    }
}
