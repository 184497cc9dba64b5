/*
 * Counts down on the main thread to the cooling timestamp of the notice it holds. Setting notice
 * restarts the ticker: tick renders at once and then reposts itself every second for as long as
 * render finds time left. Both the row and its close icon report the same onNoticeClick.
 * stopTicker only removes the pending tick, so a later startTicker or notice assignment resumes
 * the countdown.
 */
package com.drarirel.funlove.message.conversation.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice
import com.drarirel.funlove.appbase.util.TimeFormatUtil
import com.drarirel.funlove.message.databinding.LayoutMatchmakingCollingNoticeBinding

/**
 * The matchmaking cooling row: the time left until the notice's timestamp, counted down once a
 * second while ticking. Tapping it reports onNoticeClick; reaching zero, onCountdownFinished.
 */
class MatchmakingCollingNoticeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    interface Listener {
        fun onNoticeClick(notice: IMNtfMatchmakingCollingNotice)

        fun onCountdownFinished()
    }

    private val binding = LayoutMatchmakingCollingNoticeBinding.inflate(LayoutInflater.from(context), this)
    private val main = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Reposting only while render returns true ends the chain at zero without a separate
            // stop call.
            if (render()) main.postDelayed(this, 1000L)
        }
    }
    var mListener: Listener? = null
    var notice: IMNtfMatchmakingCollingNotice? = null
        set(value) {
            field = value
            startTicker()
        }

    init {
        setOnClickListener { notice?.let { mListener?.onNoticeClick(it) } }
        binding.ivClose.setOnClickListener { notice?.let { mListener?.onNoticeClick(it) } }
    }

    /** Shows the time left; false once it has run out. */
    private fun render(): Boolean {
        // With a timestamp 65,000 ms ahead, left is 65,000 and the parts from formatCountDown are
        // joined with colons; at or below zero the listener is told once and ticking stops.
        val left = (notice?.collingTimestampMs ?: 0L) - System.currentTimeMillis()
        if (left <= 0) {
            mListener?.onCountdownFinished()
            return false
        }
        binding.tvCountdown.text = TimeFormatUtil.formatCountDown(left).joinToString(":")
        return true
    }

    fun startTicker() {
        // Removing first keeps at most one pending tick, so repeated starts don't make the
        // countdown run faster.
        main.removeCallbacks(tick)
        if (notice != null) tick.run()
    }

    fun stopTicker() {
        main.removeCallbacks(tick)
    }
}
