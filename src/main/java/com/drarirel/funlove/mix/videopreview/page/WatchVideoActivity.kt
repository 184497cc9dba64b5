/*
 * Plays the MediaPreviewInfo passed in the intent in a simple player built at runtime, with its
 * own MediaPlayer driving the ChatSimplePlayerViewBinding views. launch hands the extras to
 * initView, which opens the url once a surface exists. The prepared callback makes play() usable
 * and, when auto play was asked for, starts playback at once. While playing, a main-thread task
 * refreshes the time and bar every 500 ms; pause, completion and onPause stop it, and onDestroy
 * releases the player. initView must run before initListener, which uses the player views it
 * inflates.
 */
package com.drarirel.funlove.mix.videopreview.page

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.mix.R
import com.drarirel.funlove.mix.databinding.ActivityWatchImageVideoBinding
import com.drarirel.funlove.mix.databinding.ChatSimplePlayerViewBinding

/**
 * Shows one video full screen in the simple player (ChatSimplePlayerViewBinding): its play button,
 * progress and times; it starts at once when the caller asks for auto play.
 */
class WatchVideoActivity : BaseActivity() {

    companion object {
        private const val EXTRA_VIDEO = "video_info"
        private const val EXTRA_AUTO_PLAY = "auto_play"

        @JvmStatic
        fun launch(context: Context, videoInfo: MediaPreviewInfo, isAutoPlay: Boolean) {
            val intent = Intent(context, WatchVideoActivity::class.java)
                .putExtra(EXTRA_VIDEO, videoInfo)
                .putExtra(EXTRA_AUTO_PLAY, isAutoPlay)
            // Starting an activity from a context that is not an Activity, such as the
            // application, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWatchImageVideoBinding
    private lateinit var player: ChatSimplePlayerViewBinding
    private val mediaPlayer = MediaPlayer()
    /**
     * Guards setDataSource: surfaceCreated fires again whenever the surface is rebuilt, and a
     * second setDataSource on the same player would throw IllegalStateException.
     */
    private var opened = false
    /**
     * Set only in the prepared callback; play() does nothing before it, and onPause skips pausing
     * until then.
     */
    private var prepared = false
    private val handler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            showProgress()
            handler.postDelayed(this, 500L)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityWatchImageVideoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // Without a MediaPreviewInfo extra the screen finishes right after its layout is set.
        val info = intent.getSerializableExtra(EXTRA_VIDEO) as? MediaPreviewInfo ?: return finish()
        val frame = ConstraintLayout(this)
        binding.mediaContainer.addView(
            frame,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        player = ChatSimplePlayerViewBinding.inflate(layoutInflater, frame)
        player.videoView.holder.addCallback(object : SurfaceHolder.Callback {
            // As VideoView does, the video is opened once there is a surface to show it on.
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer.setDisplay(holder)
                if (!opened) {
                    opened = true
                    mediaPlayer.setDataSource(info.url)
                    mediaPlayer.prepareAsync()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            // Detaches the player from the surface being destroyed; surfaceCreated attaches the
            // next one.
            override fun surfaceDestroyed(holder: SurfaceHolder) = mediaPlayer.setDisplay(null)
        })
        mediaPlayer.setOnPreparedListener {
            prepared = true
            player.videoTotalTime.text = time(it.duration)
            if (intent.getBooleanExtra(EXTRA_AUTO_PLAY, false)) play()
        }
        // At the end the play button comes back and the bar shows the final position.
        mediaPlayer.setOnCompletionListener { pause() }
    }

    override fun initListener() {
        binding.mediaClose.setOnClickListener { finish() }
        player.videoPlay.setOnClickListener { play() }
        player.videoProgressAction.setOnClickListener { if (mediaPlayer.isPlaying) pause() else play() }
    }

    private fun play() {
        if (!prepared) return
        mediaPlayer.start()
        player.videoPlay.visibility = View.GONE
        player.videoProgressAction.setImageResource(R.drawable.chat_simple_player_pause)
        // Starts the refresh loop, which reposts itself until pause or onDestroy removes it.
        handler.post(progressTask)
    }

    private fun pause() {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        player.videoPlay.visibility = View.VISIBLE
        player.videoProgressAction.setImageResource(R.drawable.chat_simple_player_play)
        handler.removeCallbacks(progressTask)
        // One last refresh, so the time and bar show where playback stopped.
        showProgress()
    }

    private fun showProgress() {
        val duration = mediaPlayer.duration
        player.videoProgressTime.text = time(mediaPlayer.currentPosition)
        // Progress is per mille of the duration, computed in Long so positions past about 35
        // minutes can't overflow Int; 30,000 ms of 120,000 gives 250. A duration of 0 or less
        // shows 0.
        player.videoProgress.progress = if (duration > 0) (mediaPlayer.currentPosition * 1000L / duration).toInt() else 0
    }

    /**
     * Minutes are not wrapped into hours: 125,000 ms gives 02:05 and 3,725,000 ms gives 62:05.
     */
    private fun time(ms: Int): String = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)

    override fun onPause() {
        super.onPause()
        if (prepared) pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressTask)
        mediaPlayer.release()
    }
}
