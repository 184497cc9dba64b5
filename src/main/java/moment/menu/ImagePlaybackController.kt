package moment.menu

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHImageLayout
import com.drarirel.funlove.moment.tvwall.widget.TvWallLayout

/** Media playback of a moment list's rows as the list scrolls, stops and pauses. */
object ImagePlaybackController {

    /** When the list comes to rest, rows no longer wholly on screen stop their media. */
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val row = recyclerView.getChildAt(i) as? MomentVHImageLayout ?: continue
            val whole = row.getLocalVisibleRect(rect) && rect.height() == row.height
            if (!whole) row.stopPlayback()
        }
    }

    /** The TV wall header rolls only while the list is at rest. */
    fun onTvWallScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        for (i in 0 until recyclerView.childCount) {
            val wall = tvWallOf(recyclerView.getChildAt(i)) ?: continue
            if (newState == RecyclerView.SCROLL_STATE_IDLE) wall.startPlay() else wall.stopPlay()
        }
    }

    /** Everything in the list stops playing (the page left the screen). */
    fun pausePlay(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            when (val child = recyclerView.getChildAt(i)) {
                is MomentVHImageLayout -> child.stopPlayback()
                else -> tvWallOf(child)?.stopPlay()
            }
        }
    }

    fun pause(recyclerView: RecyclerView) = pausePlay(recyclerView)

    // The adapter puts its headers, the TV wall among them, in a header container row.
    private fun tvWallOf(view: View): TvWallLayout? =
        view as? TvWallLayout ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is TvWallLayout } as? TvWallLayout
        }
}
