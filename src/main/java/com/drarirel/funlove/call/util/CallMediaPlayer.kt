/*
 * Plays a sound from the app's assets, optionally looping it, on a single lazily created
 * MediaPlayer. playAssetSound resets and reconfigures that player for each new sound. stopPlay
 * stops and releases the player and sets isStopped. After that, the instance ignores every later
 * play or release, so a fresh CallMediaPlayer is needed to play again.
 */
package com.drarirel.funlove.call.util

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import audio.BluetoothHeadsetHelper
import com.dorrolia.baseutil.log.FMLog

class CallMediaPlayer(private val context: Context) {

    /**
     * Cached on the first call to getAssetManager and reused afterwards.
     */
    private var assetManager: AssetManager? = null

    /**
     * Set to true by stopPlay and never reset, which makes stopping permanent for this instance.
     */
    private var isStopped = false
    private var isLooping = false

    private fun getAssetManager(): AssetManager {
        if (assetManager == null) {
            assetManager = context.assets
        }
        return assetManager!!
    }

    private val mediaPlayer by lazy {
        val player = MediaPlayer()
        // A looping sound restarts on each completion until stopPlay; a non-looping one plays once.
        player.setOnCompletionListener {
            FMLog.info(TAG, "Completion stop=$isStopped")
            if (isStopped || !isLooping) {
                return@setOnCompletionListener
            }
            try {
                player.isLooping = isLooping
                player.start()
            } catch (e: Exception) {
                FMLog.error(TAG, "player start", e)
            }
        }

        return@lazy player
    }

    fun playAssetSound(assetPath: String, needLoop: Boolean = false) {
        FMLog.info(TAG, "playAssetSound stop=$isStopped")
        // isLooping is recorded even when the player is already stopped, but then nothing plays.
        isLooping = needLoop
        if (isStopped) {
            return
        }
        mediaPlayer.reset()
        mediaPlayer.isLooping = isLooping
        // openFd sits outside the try, so a missing asset path throws to the caller instead of
        // being logged.
        val afdDescriptor = getAssetManager().openFd(assetPath)
        with(mediaPlayer) {
            try {
                val support = BluetoothHeadsetHelper.isBluetoothHeadsetConnected()
                FMLog.info(TAG, "playAssetSound bluetoothHeadset=$support")
                // With a Bluetooth headset connected the sound is tagged as media; otherwise it is
                // tagged as a notification ringtone.
                val audioAttributes = if (support) {
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                } else {
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                }
                setAudioAttributes(audioAttributes)
                setDataSource(
                    afdDescriptor.fileDescriptor,
                    afdDescriptor.startOffset,
                    afdDescriptor.length
                )
                prepare()
                start()
            } catch (e: Exception) {
                FMLog.error(TAG, "prepare() failed", e)
            } finally {
                // The asset descriptor is closed whether or not prepare and start succeed.
                afdDescriptor.close()
            }
        }
    }

    fun stopPlay() {
        FMLog.info(TAG, "stopPlay stop=$isStopped")
        // Only the first stopPlay stops and releases the player; repeated calls just log.
        val needRelease = !isStopped
        isStopped = true
        isLooping = false
        if (needRelease) {
            try {
                mediaPlayer.stop()
                mediaPlayer.release()
            } catch (e: Exception) {
                FMLog.error(TAG, "stopPlay", e)
            }
        }
    }

    fun release() {
        FMLog.info(TAG, "release stop=$isStopped")
        isLooping = false
        // After stopPlay the player is already released, so release returns without touching it.
        if (isStopped) {
            return
        }
        mediaPlayer.release()
    }

    companion object {
        private const val TAG = "CallMediaPlayer"
    }

}
