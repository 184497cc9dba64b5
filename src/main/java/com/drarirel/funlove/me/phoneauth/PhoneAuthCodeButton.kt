/*
 * Shows the cooldown by polling SmsCooldown once a second through a posted Runnable rather than
 * keeping its own count. A reattached view therefore resumes from the shared remaining seconds.
 * The counting flag makes setEnabled(true) a no-op until the tick finds the cooldown over.
 */
package com.drarirel.funlove.me.phoneauth

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.user.phoneauth.SmsCooldown

/**
 * The "get code" button of the phone binding. After a code is sent it counts down the seconds
 * until another may be requested (SmsCooldown) and stays disabled meanwhile.
 */
class PhoneAuthCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Holds the label captured when a countdown first starts, and is restored when the countdown
     * ends.
     */
    private var idleText: CharSequence? = null
    private var counting = false

    private val tick = object : Runnable {
        override fun run() {
            val left = SmsCooldown.INSTANCE.remainingSeconds
            if (left > 0) {
                // For example, 42 seconds left shows "42s", and the tick is posted again after
                // 1000 ms.
                text = "${left}s"
                postDelayed(this, 1000L)
            } else {
                counting = false
                text = idleText
                // counting is cleared first, so the overridden setEnabled lets true through.
                isEnabled = true
            }
        }
    }

    fun startCountDown() {
        // On a repeat call during a countdown, the "Ns" text is not saved as the idle label.
        if (!counting) {
            idleText = text
        }
        // Removing the pending tick first keeps a single tick chain running.
        removeCallbacks(tick)
        counting = true
        super.setEnabled(false)
        tick.run()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled && !counting)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (counting) {
            removeCallbacks(tick)
            // Detaching removed the tick, so it restarts here. If the cooldown ended while
            // detached, this run restores the label at once.
            tick.run()
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
