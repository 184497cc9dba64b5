package report

import analytics.Analytics
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.base.model.CallReportModel
import java.util.function.Consumer

/** Reports how creating a call went, and each call's course through the call's report model. */
object CallReport {

    @JvmField
    val instance: CallReport = this

    /** Where the invitation being handled came from: 1 online, 2 fetched after being offline. */
    private var inviteSource = 0

    /**
     * The report of the call going on, on either side: the caller's engine starts it with the
     * invitation, the answering screen with the ringing. It runs until the call ends.
     */
    private var current: CallReportModel? = null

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

    /** Follows the call of enterParam with model (started here when it has no report yet). */
    @JvmStatic
    fun track(enterParam: EnterCallParam, model: CallReportModel = CallReportModel()): CallReportModel {
        if (model.report == null) {
            model.startReport(enterParam)
        }
        current = model
        return model
    }

    /** The open report of the call in that room, if it is the call going on. */
    @JvmStatic
    fun of(cname: String?): CallReportModel? = current?.takeIf { it.report != null && it.enterCallParam?.cName == cname }

    /** The call in that room ended as step records it: the report takes its end time and is sent. */
    @JvmStatic
    fun end(cname: String?, step: Consumer<CallReportModel>) {
        of(cname)?.apply {
            step.accept(this)
            setEndTime()
            submitCurrent()
        }
    }

    /** This side hung up the call. */
    fun reportCallEnd(param: CallParam) = end(param.cname) { it.onSelfLeave() }

    /** This side cancelled its invitation. */
    fun reportCancelInvite(param: CallParam) = end(param.cname) { it.onSelfCancelInvite() }

    fun recordStatus(param: CallParam, status: Int) {
        Analytics.report("call_invite_status", "cname=${param.cname}, status=$status, source=$inviteSource")
    }
}
