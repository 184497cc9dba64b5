package resume

import analytics.Analytics

/** Counts the main screen's returns to the front. */
object ResumeTracker {
    @JvmStatic
    fun track() {
        Analytics.trackEvent("MainPageResume")
    }
}
