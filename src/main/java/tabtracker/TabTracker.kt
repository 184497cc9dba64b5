package tabtracker

import analytics.Analytics

/** Counts the showings of each main tab. */
object TabTracker {
    @JvmStatic
    fun track(tabId: String) {
        Analytics.trackEvent("MainTabShow", tabId)
    }
}
