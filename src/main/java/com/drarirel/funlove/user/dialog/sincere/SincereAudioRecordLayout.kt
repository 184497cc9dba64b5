/*
 * Switches between two states: the record panel, and the recorded actions (play, retry, done)
 * shown once there is a source to play. The recorder's callback, retry and initAudio each call
 * showRecorded to pick the state. play and stopPlay own the single MediaPlayer, which quit, retry,
 * done, playback completion and detaching all release through stopPlay. Done and quit report to
 * the listener set through setMIAudioRecordListener.
 */
package com.drarirel.funlove.user.dialog.sincere

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.user.databinding.LayoutSincereAudioRecordBinding
import ui.ViewUtils

/**
 * Records the voice signature: the words to read out, the record button, then play, record again
 * or done (which hands the recording to the listener); quit cancels. Opened on an existing
 * recording (its url or path), it starts at play.
 */
class SincereAudioRecordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface AudioRecordListener {
        fun onCancel()
        fun onFinish(path: String?, duration: Long)
    }

    private val binding = LayoutSincereAudioRecordBinding.inflate(LayoutInflater.from(context), this)
    private var listener: AudioRecordListener? = null
    private var source: String? = null
    private var recordedPath: String? = null
    private var duration = 0L
    private var player: MediaPlayer? = null

    init {
        orientation = VERTICAL
        binding.layoutRecord.listener = com.drarirel.funlove.appbase.widget.AudioRecordLayout.OnRecordListener { path, ms ->
            recordedPath = path
            duration = ms
            // source follows the new recording, so play uses it in place of any url or path given
            // to initAudio.
            source = path
            showRecorded(true)
        }
        binding.audioRecordQuit.setOnClickListener { stopPlay(); listener?.onCancel() }
        binding.audioRecordActionRetry.setOnClickListener {
            stopPlay()
            recordedPath = null
            showRecorded(false)
        }
        // The button toggles: a live player means playback is on, so a tap stops it.
        binding.audioRecordActionPlay.setOnClickListener { if (player == null) play() else stopPlay() }
        binding.audioRecordActionDone.setOnClickListener {
            stopPlay()
            // recordedPath stays null when nothing was recorded in this view, for example when it
            // opened on an existing recording through initAudio. In that case onFinish receives
            // null.
            listener?.onFinish(recordedPath, duration)
        }
        showRecorded(false)
    }

    fun setMIAudioRecordListener(listener: AudioRecordListener?) {
        this.listener = listener
    }

    fun initAudio(url: String?, path: String?) {
        // A local path wins over the url. With both null, the record panel shows.
        source = path ?: url
        showRecorded(source != null)
    }

    fun setWord(word: String) {
        binding.tvWord.text = word
    }

    private fun showRecorded(recorded: Boolean) {
        ViewUtils.setVisible(binding.audioRecordedActions, recorded)
        ViewUtils.setVisible(binding.layoutRecord, !recorded)
        // Integer division gives whole seconds, so 5800 ms shows 5". Nothing shows while duration
        // is 0, as when the view opens on an existing recording.
        binding.tvDuration.text = if (recorded && duration > 0) "${duration / 1000}\"" else ""
    }

    private fun play() {
        // Without a source there is nothing to play, and the buttons stay as they are.
        val src = source ?: return
        player = MediaPlayer().apply {
            setDataSource(src)
            setOnCompletionListener { stopPlay() }
            prepareAsync()
            setOnPreparedListener { it.start() }
        }
        ViewUtils.setVisible(binding.ivBtnPause, true)
        ViewUtils.setVisible(binding.ivBtnPlay, false)
    }

    private fun stopPlay() {
        player?.release()
        player = null
        ViewUtils.setVisible(binding.ivBtnPause, false)
        ViewUtils.setVisible(binding.ivBtnPlay, true)
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        super.onDetachedFromWindow()
    }
}
