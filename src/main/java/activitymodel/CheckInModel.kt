package activitymodel

import android.app.AlertDialog
import app.activity.ActivityStackManager
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.home.api.RecommendApi
import com.google.gson.JsonObject
import retrofit2.Call

/**
 * The daily check-in of the recommend page: whether it was done today, the check-in itself, and
 * the check-in dialog while one is pending.
 */
class CheckInModel(private var callback: RecommendActivityCallback?) {
    private var checkedInToday = false
    private var pending = false

    init {
        HttpMaster.request(HistoryRequest(), object : ResponseCallback<JsonObject> {
            override fun onSuccess(dataFrom: DataFrom?, data: JsonObject?) {
                checkedInToday = data?.get("had_checked_today")?.asInt == 1
                callback?.showCheckInMenu(checkedInToday, false)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {}
        })
    }

    fun isCheckedInToday(): Boolean = checkedInToday

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun checkIn() {
        HttpMaster.request(CheckInRequest(), object : ResponseCallback<JsonObject> {
            override fun onSuccess(dataFrom: DataFrom?, data: JsonObject?) {
                checkedInToday = true
                callback?.checkInMenuOff()
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {}
        })
    }

    /** Shows the check-in dialog when one is pending and today's check-in is not done; true if shown. */
    fun showCheckInDialog(): Boolean {
        if (!pending || checkedInToday) return false
        val activity = ActivityStackManager.INSTANCE.getTopActivity() ?: return false
        pending = false
        AlertDialog.Builder(activity)
            .setMessage("今日签到领奖励")
            .setPositiveButton("签到") { dialog, _ ->
                dialog.dismiss()
                checkIn()
            }
            .setNegativeButton("取消", null)
            .show()
        return true
    }

    fun onCleared() {
        callback = null
    }

    private class HistoryRequest : ApiServiceFactory<JsonObject>() {
        override fun createObservable(): Call<HttpResponse<JsonObject>> = getService(RecommendApi::class.java).getCheckInHistory()
    }

    private class CheckInRequest : ApiServiceFactory<JsonObject>() {
        override fun createObservable(): Call<HttpResponse<JsonObject>> = getService(RecommendApi::class.java).checkIn(0)
    }
}
