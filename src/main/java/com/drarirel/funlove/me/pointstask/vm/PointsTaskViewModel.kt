/*
 * Each public action sends one request and reports the outcome through a LiveData the screen
 * observes; nothing is cached or retried. loadTasks fills tasks and totalReward on success, or
 * error on failure. receiveReward publishes the claimed id to received and asks the pay service to
 * refresh cash data. checkIn only toasts a failure.
 */
package com.drarirel.funlove.me.pointstask.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkin.CheckInModel
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp
import com.drarirel.funlove.me.api.MeApi
import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean
import com.drarirel.funlove.pay.api.IPayApiService
import com.dorrolia.core.axis.Axis
import retrofit2.Call
import task.TaskFinishRequest
import toast.ToastUtil

/**
 * The points task centre: the task groups and the points paid out (loadTasks), the daily check-in
 * (its success is posted as CheckInSuccessEvent by the check-in callback) and claiming a finished
 * task's reward (the claimed id on the received data).
 */
class PointsTaskViewModel : ViewModel() {
    private val tasks = MutableLiveData<PointsTaskItemBean>()
    /**
     * This is nullable, so a failure without an error body still reaches observers, as null.
     */
    private val error = MutableLiveData<HttpErrorRsp?>()
    private val totalReward = MutableLiveData<String>()
    private val received = MutableLiveData<Int?>()

    fun getTaskLiveData(): LiveData<PointsTaskItemBean> = tasks
    fun getErrorLiveData(): LiveData<HttpErrorRsp?> = error
    fun getTotalRewardLiveData(): LiveData<String> = totalReward
    fun getReceivedLiveData(): LiveData<Int?> = received

    fun loadTasks() {
        HttpMaster.request(TaskFinishRequest(null), object : ResponseCallback<PointsTaskItemBean> {
            override fun onSuccess(dataFrom: DataFrom?, data: PointsTaskItemBean?) {
                // A successful reply with no body becomes an empty bean. Observers then get empty
                // lists and an empty total rather than no update.
                val bean = data ?: PointsTaskItemBean()
                tasks.value = bean
                // The total is published separately, so an observer of only the total also updates
                // on each load.
                totalReward.value = bean.totalReward
            }

            override fun onFail(dataFrom: DataFrom?, rsp: HttpErrorRsp?) {
                error.value = rsp
            }
        })
    }

    fun checkIn() {
        CheckInModel().checkIn(false, object : ResultCallback<UserCheckInResp> {
            override fun onResult(value: UserCheckInResp?, error: HttpErrorRsp?) {
                // Nothing is published here; only an error's message is shown.
                if (error != null) ToastUtil.showText(error.message)
            }
        })
    }

    fun receiveReward(id: Int) {
        // A new call object is built for each claim, with the task id passed to receiveTaskReward.
        HttpMaster.request(object : ApiServiceFactory<Any>() {
            override fun createObservable(): Call<HttpResponse<Any>> =
                getService(MeApi::class.java).receiveTaskReward(id)
        }, object : ResponseCallback<Any> {
            override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                // This publishes the id passed in; the reply's data is not read. For example, a
                // successful receiveReward(7) posts 7.
                received.value = id
                // If the pay service is not registered, the cash refresh is skipped.
                Axis.getService(IPayApiService::class.java)?.updateUserCashData()
            }

            override fun onFail(dataFrom: DataFrom?, rsp: HttpErrorRsp?) {
                // On failure, received is left unchanged and only the message is toasted.
                ToastUtil.showText(rsp?.message)
            }
        })
    }
}
