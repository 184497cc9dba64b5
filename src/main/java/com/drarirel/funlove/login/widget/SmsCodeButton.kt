package com.drarirel.funlove.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import login.LoginCache

/**
 * The "get code" button of the phone login. After a code is sent it counts down the seconds
 * until another may be requested (LoginCache) and stays disabled meanwhile, then offers a resend.
 */
class SmsCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var idleText: CharSequence? = null
    private var counting = false

    private val tick = object : Runnable {
        override fun run() {
            val left = LoginCache.instance.remainingCountdown
            if (left > 0) {
                text = "${left}s"
                postDelayed(this, 1000L)
            } else {
                counting = false
                text = idleText
                isEnabled = true
            }
        }
    }

    fun startCountdown() {
        if (!counting) {
            idleText = text
        }
        removeCallbacks(tick)
        isEnabled = false
        counting = true
        tick.run()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled && !counting)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
