package com.drarirel.funlove.appbase.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.dorrolia.baseui.widget.FMTextView

/** Shows the intimacy with a contact as "<prefix> 12.3℃", counting up to a new value when animated. */
class IntimacyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FMTextView(context, attrs) {

    var mPrefix: String = ""
    private var value = 0f
    private var animator: ValueAnimator? = null

    fun setIntimacy(intimacy: Float, animate: Boolean) {
        animator?.cancel()
        if (animate && intimacy > value) {
            animator = ValueAnimator.ofFloat(value, intimacy).apply {
                duration = 600L
                addUpdateListener { show(it.animatedValue as Float) }
                start()
            }
        } else {
            show(intimacy)
        }
        value = intimacy
    }

    fun resetIntimacy() {
        animator?.cancel()
        value = 0f
        text = ""
    }

    private fun show(v: Float) {
        text = "$mPrefix %.1f℃".format(v).trim()
    }
}
