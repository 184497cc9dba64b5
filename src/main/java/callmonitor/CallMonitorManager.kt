package callmonitor

/** A call check notice the server pushes for one room (cname): what it turns on or off, or says. */
class CallMonitor(
    @get:JvmName("cnameValue")
    val cname: String? = null,
    val uid: Long = 0,
    val videoEnable: Boolean? = null,
    val audioEnable: Boolean? = null,
    val quality: Int? = null,
    val toast: String? = null,
    val language: Int = 0,
) {
    fun getCname(): String? = cname
}

/** Hands the pushed call check notices to the calling page. */
class CallMonitorManager {

    interface Listener {
        fun onVideoStatusChange(videoEnable: Boolean, uid: Long)
        fun onQualityChange(quality: Int)
        fun onAudioStatusChange(audioEnable: Boolean, uid: Long)
        fun onToastMessage(toast: String, language: Int)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun handleCallMonitor(monitor: CallMonitor?) {
        val l = listener ?: return
        monitor ?: return
        monitor.videoEnable?.let { l.onVideoStatusChange(it, monitor.uid) }
        monitor.audioEnable?.let { l.onAudioStatusChange(it, monitor.uid) }
        monitor.quality?.let { l.onQualityChange(it) }
        monitor.toast?.takeIf { it.isNotEmpty() }?.let { l.onToastMessage(it, monitor.language) }
    }

    fun clear() {
        listener = null
    }
}
