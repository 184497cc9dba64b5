package com.drarirel.funlove.pay.diamondpurchase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.drarirel.funlove.pay.R
import display.DensityUtils

/** The bottom bar of the purchase pages: the button that pays for the selected goods. */
class DiamondPurchaseBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val rechargeButton = TextView(context).also {
        it.id = R.id.pay_recharge_button
        it.gravity = Gravity.CENTER
        it.textSize = 16f
        it.setTextColor(0xFFFFFFFF.toInt())
        it.setBackgroundResource(R.drawable.shape_pay_diamond_discount_goods_item_tag_bg)
        it.setText(R.string.pay_recharge_now)
        val margin = DensityUtils.dp2px(16)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(48)).apply { setMargins(margin, margin, margin, margin) })
    }

    fun setOnRechargeClickListener(listener: () -> Unit) {
        rechargeButton.setOnClickListener { listener() }
    }

    /** Replaces what the button does (the fast page hands over to the full purchase dialog). */
    fun setOnPayClickListener(listener: (View) -> Unit) {
        rechargeButton.setOnClickListener(listener)
    }
}
