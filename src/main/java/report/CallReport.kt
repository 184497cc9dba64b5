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

    /** A call this side hung up goes to the server's call statistics through the call's report model. */
    fun reportCallEnd(param: com.drarirel.funlove.appbase.biz.call.pojo.CallParam) {
        com.drarirel.funlove.call.calling.base.model.CallReportModel().apply {
            startReport(com.drarirel.funlove.call.api.EnterCallParam(param, 0, "", param.userInfo))
            onSelfLeave()
            setEndTime()
            submitCurrent()
        }
    }

    /** An invitation this side cancelled goes to the call statistics the same way. */
    fun reportCancelInvite(param: com.drarirel.funlove.appbase.biz.call.pojo.CallParam) {
        com.drarirel.funlove.call.calling.base.model.CallReportModel().apply {
            startReport(com.drarirel.funlove.call.api.EnterCallParam(param, 0, "", param.userInfo))
            onSelfCancelInvite()
            setEndTime()
            submitCurrent()
        }
    }

    fun recordStatus(param: com.drarirel.funlove.appbase.biz.call.pojo.CallParam, status: Int) {
        Analytics.report("call_invite_status", "cname=${param.cname}, status=$status, source=$inviteSource")
    }
}
