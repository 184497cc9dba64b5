package com.drarirel.funlove.pay.firstRecharge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.appbase.biz.pay.pojo.FirstRechargeReward
import display.DensityUtils
import image.ImageLoader

/** One reward of a first-recharge goods: its icon over its name. */
class RechargeRewardItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The form Java callers use to leave attrs out (bit 2 of mask). */
    constructor(context: Context, attrs: AttributeSet?, mask: Int, marker: Any?) :
        this(context, if (mask and 2 != 0) null else attrs)

    private val icon = ImageView(context)
    private val name = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = DensityUtils.dp2px(40)
        addView(icon, LayoutParams(size, size))
        addView(name)
    }

    fun setData(reward: FirstRechargeReward) {
        ImageLoader.load(icon, reward.icon)
        name.text = reward.name.orEmpty()
    }
}
