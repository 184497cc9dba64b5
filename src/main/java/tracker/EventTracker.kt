package tracker

import analytics.Analytics

/** The app's analytics events under the names some screens use; each is recorded by Analytics. */
object EventTracker {

    @JvmStatic
    fun track(event: String?) = Analytics.trackEvent(event)

    @JvmStatic
    fun report(event: String?) = Analytics.trackEvent(event)
}
