/*
 * Plays a voice file by path through one MediaPlayer at a time: play stops and releases any
 * earlier player, then prepares the new one synchronously and starts it. The completion listener
 * is read only when playback ends, so a listener set after play still fires.
 */
package com.drarirel.funlove.appbase.biz.audiorecord

import android.media.MediaPlayer
import com.dorrolia.baseutil.log.FMLog

/** Plays one local voice file at a time. */
class SincerePlayer {

    interface CompletionListener {
        fun onCompletion()
    }

    private var player: MediaPlayer? = null
    private var completionListener: CompletionListener? = null

    fun setCompletionListener(listener: CompletionListener?) {
        completionListener = listener
    }

    /** Stops what plays and starts path; a file that can't be played is logged and left. */
    fun play(path: String) {
        stop()
        try {
            // The also block stores the player before any setup step, so the stop in the catch can
            // release a player whose setup failed partway.
            player = MediaPlayer().also { player = it }.apply {
                setDataSource(path)
                setOnCompletionListener { completionListener?.onCompletion() }
                prepare()
                start()
            }
        } catch (e: Exception) {
            FMLog.error("SincerePlayer", "play $path failed: $e")
            stop()
        }
    }

    fun stop() {
        player?.let {
            runCatching { if (it.isPlaying) it.stop() }
            it.release()
        }
        player = null
    }

    fun release() = stop()

    fun isPlaying(): Boolean = runCatching { player?.isPlaying == true }.getOrDefault(false)

    fun getDuration(): Int = player?.duration ?: 0

    fun getCurrentPosition(): Int = player?.currentPosition ?: 0
}
