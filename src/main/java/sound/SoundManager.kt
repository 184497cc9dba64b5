package sound

import android.media.MediaPlayer
import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog
import java.io.IOException

/**
 * Plays short sound effects from the app's assets.
 */
object SoundManager {

    /**
     * Plays the asset [name] [times] times in a row, or without end when [loop] is set. The player
     * is released when it finishes.
     */
    fun play(name: String, loop: Boolean = false, times: Int = 1): MediaPlayer? {
        val player = MediaPlayer()
        try {
            AppContextHolder.context.assets.openFd(name).use {
                player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
            player.isLooping = loop
            var left = times
            player.setOnCompletionListener {
                left--
                if (left > 0) it.start() else it.release()
            }
            player.prepare()
            player.start()
            return player
        } catch (e: IOException) {
            FMLog.error("SoundManager", "play $name failed: $e")
            player.release()
            return null
        }
    }
}
