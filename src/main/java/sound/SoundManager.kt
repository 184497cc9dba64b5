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
    fun play(name: String, loop: Boolean, times: Int): MediaPlayer? {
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

    /** play as Java calls it with its defaults mask (bit 1: loop, false; bit 2: times, 1). */
    @JvmStatic
    @JvmName("play\$default")
    fun playWithDefaults(manager: SoundManager, name: String, loop: Boolean, times: Int, mask: Int, marker: Any?): MediaPlayer? =
        play(name, loop && mask and 2 == 0, if (mask and 4 != 0) 1 else times)
}
