/*
 * Builds in code a vertical column of a balance label, the balance text and a content frame, and
 * exposes the frame and a setter for the balance text.
 */
package com.drarirel.funlove.pay.diamondpurchase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.pay.R
import display.DensityUtils

/**
 * The body of the diamond purchase page: the user's diamond balance over the content (the goods
 * list fragment goes into the content, id pay_purchase_content).
 */
class DiamondPurchaseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val diamondText = TextView(context)

    /**
     * Fragment transactions find their container by id, so the content frame needs a fixed one.
     */
    private val content = FrameLayout(context).also { it.id = R.id.pay_purchase_content }

    init {
        orientation = VERTICAL
        val padding = DensityUtils.dp2px(16)
        val label = TextView(context)
        label.setText(R.string.pay_diamond_balance)
        // The label has no bottom padding and the balance text no top padding, so the two sit
        // together inside one 16dp frame.
        label.setPadding(padding, padding, padding, 0)
        addView(label)
        diamondText.textSize = 28f
        diamondText.setPadding(padding, 0, padding, padding)
        addView(diamondText)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getContentLayout(): View = content

    fun setDiamond(diamond: String) {
        diamondText.text = diamond
    }
}
