/*
 * Rotates through the text of a broadcast list every three seconds while playing, using one
 * Runnable posted on the view. index marks the item on show, and the click listener reads it.
 * showNext moves index on modulo the list size and posts itself again only while playing is set,
 * so stopPlay ends the cycle by clearing the flag and removing the pending post.
 */
package com.drarirel.funlove.moment.tvwall.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastInfo

/** The TV wall header: shows its broadcasts one after another while playing; a tap opens the shown one. */
class TvWallLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs) {

    interface Listener {
        fun onItemClick(info: TvWallBroadcastInfo)
    }

    private val infoList = ArrayList<TvWallBroadcastInfo>()
    private var index = 0
    private var playing = false
    private var listener: Listener? = null
    private val next = Runnable { showNext() }

    init {
        setOnClickListener { infoList.getOrNull(index)?.let { listener?.onItemClick(it) } }
    }

    fun setMITvWallLayoutListener(listener: Listener) {
        this.listener = listener
    }

    fun setTvWallInfoList(list: List<TvWallBroadcastInfo>) {
        infoList.clear()
        infoList.addAll(list)
        index = 0
        show()
    }

    /** A new broadcast is shown next. */
    fun addTvWallInfo(info: TvWallBroadcastInfo) {
        // The new item goes right after the one on show: with index 2 in a list of 5, it goes to
        // position 3. On an empty list, index 0 gives position 1, which is capped to 0.
        infoList.add((index + 1).coerceAtMost(infoList.size), info)
    }

    fun startPlay() {
        playing = true
        // Removing first keeps a single pending post, so repeated starts do not speed up the
        // rotation.
        removeCallbacks(next)
        postDelayed(next, PERIOD_MS)
    }

    fun stopPlay() {
        playing = false
        removeCallbacks(next)
    }

    fun isPlaying(): Boolean = playing

    private fun showNext() {
        // An empty list leaves index at 0, and show writes empty text.
        if (infoList.isNotEmpty()) index = (index + 1) % infoList.size
        show()
        if (playing) postDelayed(next, PERIOD_MS)
    }

    private fun show() {
        text = infoList.getOrNull(index)?.content.orEmpty()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching drops the pending post but keeps playing set, so attaching again restarts the
        // timer.
        if (playing) startPlay()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val PERIOD_MS = 3000L
    }
}
