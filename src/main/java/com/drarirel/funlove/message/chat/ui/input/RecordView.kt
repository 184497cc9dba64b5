/*
 * Records a voice clip while the record button is held down. A press starts a MediaRecorder
 * writing AAC to a new file in the cache directory. Releasing the button stops it and hands the
 * file and its length to the RecordListener, while a cancelled gesture discards the clip.
 * recorder, audioFile and startTime together describe the recording in progress, and a non-null
 * recorder is what marks one as running. While recording, ticker updates the seconds label and the
 * progress bar, and it ends the clip at MAX_DURATION.
 */
package com.drarirel.funlove.message.chat.ui.input

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.LayoutMessageChatRecordBinding
import java.io.File

/**
 * Hold-to-talk: pressing the record button starts recording a voice clip with MediaRecorder and
 * releasing it hands the clip over; clips shorter than a second are dropped, and recording stops
 * by itself after a minute.
 */
class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface RecordListener {
        /** Whether recording may start now (the microphone permission is held and chat is allowed). */
        fun canRecord(): Boolean
        fun onRecordFinish(file: File, duration: Long)
    }

    val binding = LayoutMessageChatRecordBinding.inflate(LayoutInflater.from(context), this)
    private var listener: RecordListener? = null
    private var recorder: MediaRecorder? = null
    private var audioFile: File? = null
    private var startTime = 0L
    /**
     * Runs every 200 ms while recording. For example, at 15,400 ms elapsed it shows 15 seconds and
     * progress 15400/60000 ≈ 0.257. At 60,000 ms it stops and sends the clip instead of posting
     * itself again.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val elapsed = SystemClock.elapsedRealtime() - startTime
            binding.audioTimeText.text = context.getString(R.string.chat_record_seconds, elapsed / 1000)
            binding.progressView.setProgress(elapsed / MAX_DURATION.toFloat())
            if (elapsed >= MAX_DURATION) stopRecord(false) else postDelayed(this, 200)
        }
    }

    init {
        binding.pressToSpeakText.setText(R.string.chat_record_press_to_speak)
        setupTouch()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouch() {
        binding.recordButton.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // canRecord is asked on each press. With no listener set, nothing starts.
                MotionEvent.ACTION_DOWN -> if (listener?.canRecord() == true) startRecord()
                MotionEvent.ACTION_UP -> stopRecord(false)
                MotionEvent.ACTION_CANCEL -> stopRecord(true)
            }
            // Returning true for every event keeps the gesture on this button, so it also receives
            // the UP or CANCEL that ends the recording.
            true
        }
    }

    fun setRecordListener(listener: RecordListener?) {
        this.listener = listener
    }

    fun isRecording(): Boolean = recorder != null

    private fun startRecord() {
        // A second press while recording is ignored.
        if (recorder != null) return
        // The name includes the current time in milliseconds, so each clip gets its own file.
        val file = File(context.cacheDir, "chat_voice_${System.currentTimeMillis()}.aac")
        // created keeps hold of the recorder even when a setup call throws before recorder is
        // assigned, so it can still be released.
        var created: MediaRecorder? = null
        try {
            @Suppress("DEPRECATION")
            recorder = MediaRecorder().also { created = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            FMLog.error(TAG, "record failed: $e")
            created?.release()
            recorder = null
            return
        }
        audioFile = file
        startTime = SystemClock.elapsedRealtime()
        binding.pressToSpeakText.setText(R.string.chat_record_release_to_send)
        post(ticker)
    }

    /** Ends a running recording; cancel (or a clip under a second) drops it. */
    fun stopRecord(cancel: Boolean) {
        val r = recorder ?: return
        // Cleared first, so that any later call, such as from the ticker or a detach, returns at
        // once.
        recorder = null
        removeCallbacks(ticker)
        // MediaRecorder.stop throws when no valid audio was captured. That failure drops the clip,
        // and release runs either way.
        val stopped = runCatching { r.stop() }.isSuccess
        r.release()
        binding.pressToSpeakText.setText(R.string.chat_record_press_to_speak)
        binding.progressView.setProgress(0f)
        val file = audioFile ?: return
        audioFile = null
        // Time since start() succeeded. A clip held for 800 ms is under MIN_DURATION (1000) and
        // gets deleted, while one held for 2500 ms is sent.
        val duration = SystemClock.elapsedRealtime() - startTime
        if (cancel || !stopped || duration < MIN_DURATION) {
            file.delete()
            return
        }
        listener?.onRecordFinish(file, duration)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window cancels any recording, so the recorder is released.
        stopRecord(true)
    }

    companion object {
        private const val TAG = "RecordView"
        private const val MIN_DURATION = 1000L
        private const val MAX_DURATION = 60_000L
    }
}
