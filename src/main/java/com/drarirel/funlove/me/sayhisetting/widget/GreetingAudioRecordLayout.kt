package com.drarirel.funlove.me.sayhisetting.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.me.R
import java.io.File

/**
 * Records one voice greeting: a tap starts recording, the next tap stops it and keeps the clip;
 * a tap on a kept clip asks the listener (onRecordClick) whether to record again.
 */
class GreetingAudioRecordLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface GreetingAudioRecordListener {
        /** Whether a kept clip can be added now. */
        fun onEnabledChanged(enabled: Boolean)

        fun onRecordClick()
    }

    private var mListener: GreetingAudioRecordListener? = null
    private val tvState = TextView(context)
    private var recorder: MediaRecorder? = null
    private var startTime = 0L
    private var audioFile: File? = null
    private var audioDuration = 0L

    init {
        tvState.gravity = Gravity.CENTER
        addView(tvState, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        tvState.setText(R.string.greeting_setting_record_start)
        setOnClickListener {
            when {
                recorder != null -> stopRecord()
                audioFile != null -> mListener?.onRecordClick()
                else -> startRecord()
            }
        }
    }

    fun setMListener(listener: GreetingAudioRecordListener?) {
        mListener = listener
    }

    /** The kept clip's path, null when there is none. */
    fun getCurrAudio(): String? = audioFile?.path

    /** The kept clip's length in milliseconds. */
    fun getCurrAudioDuration(): Long = audioDuration

    /** Ends a recording that still runs, keeping what it has. */
    fun stopAudio() {
        if (recorder != null) stopRecord()
    }

    /** Drops the kept clip, so the next tap records again. */
    fun resetRecord() {
        stopAudio()
        audioFile?.delete()
        audioFile = null
        audioDuration = 0
        tvState.setText(R.string.greeting_setting_record_start)
        mListener?.onEnabledChanged(false)
    }

    private fun startRecord() {
        val file = File(context.cacheDir, "greeting_record_${System.currentTimeMillis()}.aac")
        @Suppress("DEPRECATION")
        val mr = MediaRecorder()
        try {
            recorder = mr.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            FMLog.error("GreetingAudioRecord", "record failed: $e")
            mr.release()
            recorder = null
            return
        }
        audioFile = file
        startTime = SystemClock.elapsedRealtime()
        tvState.setText(R.string.greeting_setting_record_stop)
    }

    private fun stopRecord() {
        val r = recorder ?: return
        recorder = null
        val stopped = runCatching { r.stop() }.isSuccess
        r.release()
        if (!stopped) {
            audioFile?.delete()
            audioFile = null
            audioDuration = 0
            tvState.setText(R.string.greeting_setting_record_start)
            mListener?.onEnabledChanged(false)
            return
        }
        audioDuration = SystemClock.elapsedRealtime() - startTime
        tvState.setText(R.string.greeting_setting_record_again)
        mListener?.onEnabledChanged(audioFile != null)
    }
}
