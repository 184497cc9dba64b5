package report

import analytics.Analytics

/** Reports how creating a call went. */
object CallReport {
    /** Where the invitation being handled came from: 1 online, 2 fetched after being offline. */
    private var inviteSource = 0

    fun setInviteSource(source: Int) {
        inviteSource = source
    }


    fun reportCreateCallTime(costMs: Long) {
        Analytics.reportEventWithValue("create_call_time", costMs)
    }

    fun reportRequestTimeout(type: Int, source: Int) {
        Analytics.reportEventWithValue("create_call_timeout", "type=$type, source=$source")
    }

    fun reportOtherFailure() {
        Analytics.report("create_call_other_failure")
    }

    fun reportCallEnd(param: com.drarirel.funlove.appbase.biz.call.pojo.CallParam) {
        Analytics.report("call_end", "cname=${param.cname}, type=${param.callType}")
    }

    fun reportCancelInvite(param: com.drarirel.funlove.appbase.biz.call.pojo.CallParam) {
        Analytics.report("call_cancel_invite", "cname=${param.cname}, type=${param.callType}")
    }

    fun recordStatus(param: com.drarirel.funlove.appbase.biz.call.pojo.CallParam, status: Int) {
        Analytics.report("call_invite_status", "cname=${param.cname}, status=$status, source=$inviteSource")
    }
}
