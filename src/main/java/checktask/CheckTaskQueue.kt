package checktask

import android.os.Handler
import android.os.Looper

/**
 * Runs one action at each of a list of times, given in seconds from start. cancel drops every
 * run still waiting; start cancels the earlier schedule first.
 */
open class CheckTaskQueue {
    private val handler = Handler(Looper.getMainLooper())

    fun start(delaysSeconds: List<Long>, action: () -> Unit) {
        cancel()
        delaysSeconds.forEach { seconds ->
            handler.postDelayed({ action() }, seconds * 1000L)
        }
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}

/** The schedule of checks for new recommended moments. */
class RecommendCheckTaskQueue : CheckTaskQueue()

/** The schedule of hints that new video shows are waiting. */
class VideoShowCheckTaskQueue : CheckTaskQueue()
