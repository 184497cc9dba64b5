package report

import analytics.Analytics

/** Reports how creating a call went. */
object CallReport {

    fun reportCreateCallTime(costMs: Long) {
        Analytics.reportEventWithValue("create_call_time", costMs)
    }

    fun reportRequestTimeout(type: Int, source: Int) {
        Analytics.reportEventWithValue("create_call_timeout", "type=$type, source=$source")
    }

    fun reportOtherFailure() {
        Analytics.report("create_call_other_failure")
    }
}
