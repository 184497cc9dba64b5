/*
 * A runnable that posts itself again moves the index round the list and slides the next text up
 * from one view height below over animTime. It then schedules itself again after stillTime plus
 * animTime. startAutoScroll posts it only when it is not already scrolling and there are at least
 * two texts; stopAutoScroll removes the pending post.
 */
package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * One line at a time of a list of texts, each staying a while before the next scrolls in; tapping
 * reports the shown line's position.
 */
class VerticalTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var texts: List<String> = emptyList()
    private var index = 0
    private var stillTime = 3000L
    private var animTime = 300L
    private var scrolling = false
    private val next = object : Runnable {
        override fun run() {
            if (texts.isEmpty()) return
            // Wraps round to the start: with three texts the index goes 0, 1, 2, 0.
            index = (index + 1) % texts.size
            translationY = height.toFloat()
            text = texts[index]
            animate().translationY(0f).setDuration(animTime).start()
            postDelayed(this, stillTime + animTime)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // index is read at tap time, so a tap reports the text that is shown or sliding in.
        setOnClickListener { listener?.onItemClick(index) }
    }

    fun setTextList(list: List<String>) {
        texts = list
        // Starts again from the first text. A scroll already running carries on over the new list.
        index = 0
        text = list.firstOrNull() ?: ""
    }

    fun setText(textSizeSp: Float, padding: Int, color: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        setPadding(padding, padding, padding, padding)
        setTextColor(color)
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setAnimTime(time: Long) {
        animTime = time
    }

    fun startAutoScroll() {
        if (scrolling || texts.size < 2) return
        scrolling = true
        postDelayed(next, stillTime)
    }

    fun stopAutoScroll() {
        scrolling = false
        removeCallbacks(next)
    }
}
