/*
 * A tap switches between starting and stopping a MediaRecorder. A non-null recorder field is the
 * recording state, and file and startTime are set along with it, so stopRecord can report the
 * output path and the time elapsed. If starting or stopping fails, the file is deleted and the
 * view goes back to idle without calling the listener.
 */
package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File

/**
 * The record button: a tap starts recording from the microphone into the app's cache, the next
 * tap stops it and hands the file and its length (milliseconds) to the listener.
 */
class AudioRecordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRecordListener {
        fun onRecorded(path: String, duration: Long)
    }

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    var listener: OnRecordListener? = null

    init {
        setOnClickListener { if (isRecording()) stopRecord() else startRecord() }
    }

    fun isRecording(): Boolean = recorder != null

    fun startRecord() {
        val out = File(context.cacheDir, "sincere_${System.currentTimeMillis()}.aac")
        @Suppress("DEPRECATION")
        val r = MediaRecorder()
        // Source, output format and encoder are set in this order before prepare and start. Any
        // failure releases the recorder and deletes the partial file, so recorder stays null and
        // the view stays idle.
        try {
            r.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(out.path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            r.release()
            out.delete()
            return
        }
        recorder = r
        file = out
        // elapsedRealtime is monotonic, so changes to the wall clock do not alter the reported
        // length.
        startTime = SystemClock.elapsedRealtime()
        isSelected = true
    }

    fun stopRecord() {
        val r = recorder ?: return
        // Cleared first, so isRecording reads false at once and a repeated call returns early.
        recorder = null
        isSelected = false
        // MediaRecorder.stop throws when no valid audio was captured, for example after a very
        // quick second tap. That file is then deleted and the listener is not called.
        val stopped = runCatching { r.stop() }.isSuccess
        r.release()
        val out = file ?: return
        if (!stopped) {
            out.delete()
            return
        }
        listener?.onRecorded(out.path, SystemClock.elapsedRealtime() - startTime)
    }

    override fun onDetachedFromWindow() {
        // Releasing here frees the microphone when the view leaves the window; the listener is not
        // told.
        recorder?.release()
        recorder = null
        super.onDetachedFromWindow()
    }
}
