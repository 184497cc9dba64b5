package analytics

import com.dorrolia.baseutil.log.FMLog

/**
 * Records the app's analytics events (an event name and an optional value). With no analytics
 * service in this build, each event goes to the log under the tag "Analytics".
 */
object Analytics {

    @JvmField
    val instance: Analytics = this

    @JvmStatic
    fun trackEvent(event: String?) {
        trackEvent(event, null)
    }

    @JvmStatic
    fun trackEvent(event: String?, value: Any?) {
        if (event.isNullOrEmpty()) {
            return
        }
        FMLog.info("Analytics", if (value == null) event else "$event $value")
    }

    @JvmStatic
    fun trackEventWithParam(event: String?, value: Any?) = trackEvent(event, value)

    @JvmStatic
    fun reportEventWithValue(event: String?, value: Any?) = trackEvent(event, value)

    @JvmStatic
    fun reportEventValue(event: String?, value: Any?) = trackEvent(event, value)

    @JvmStatic
    fun track(event: String?) = trackEvent(event)

    @JvmStatic
    fun onEvent(event: String?) = trackEvent(event)

    @JvmStatic
    fun reportEvent(event: String?) = trackEvent(event)

    @JvmStatic
    fun report(event: String?) = trackEvent(event)

    @JvmStatic
    fun report(event: String?, value: Any?) = trackEvent(event, value)

    @JvmStatic
    fun logEvent(event: String?) = trackEvent(event)

    @JvmStatic
    fun logEvent(event: String?, value: Any?) = trackEvent(event, value)

    @JvmStatic
    fun log(event: String?, value: Any?) = trackEvent(event, value)
}
