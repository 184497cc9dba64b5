package activitymodel

import app.activity.ActivityStackManager
import callback.ResultCallback
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp

/**
 * The daily check-in of the recommend page, through the user service: whether it was done today,
 * the check-in itself, and the check-in history dialog while one is pending.
 */
class CheckInModel(private var callback: RecommendActivityCallback?) {
    private var history: UserCheckInHistoryResp? = null
    private var checkedInToday = false
    private var pending = false

    init {
        Axis.getService(IUserApiService::class.java)?.getCheckInHistory(ResultCallback { resp, _ ->
            if (resp != null) {
                history = resp
                checkedInToday = resp.hadCheckedToday()
                callback?.showCheckInMenu(checkedInToday, false)
            }
        })
    }

    fun isCheckedInToday(): Boolean = checkedInToday

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun checkIn() {
        Axis.getService(IUserApiService::class.java)?.checkIn(false, ResultCallback { resp, _ ->
            if (resp != null) {
                checkedInToday = true
                callback?.checkInMenuOff()
            }
        })
    }

    /** Shows the check-in history dialog when one is pending and today's check-in is not done; true if shown. */
    fun showCheckInDialog(): Boolean {
        val data = history
        if (!pending || checkedInToday || data == null) return false
        val activity = ActivityStackManager.INSTANCE.getTopActivity() ?: return false
        val service = Axis.getService(IUserApiService::class.java) ?: return false
        pending = false
        service.showCheckInHistoryDialog(activity, data, "recommend")
        return true
    }

    fun onCleared() {
        callback = null
    }
}
