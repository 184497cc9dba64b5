/*
 * Coordinates three models (registration reward, check-in and new-user reward), acting as their
 * shared callback and forwarding menu and reward results to an outside listener. Construction
 * starts the new-user reward load and registers with EventBus, so onCleared must be called to
 * unregister, drop the listener and clear each model. showPendingDialog decides which dialog
 * appears by priority. The end of check-in, or its result dialog closing, refreshes the new-user
 * reward. A tab switch carrying the discount video call action sends a request whose reply or
 * error appears as a toast unless the model was cleared.
 */
package com.drarirel.funlove.recommend.home.activity

import activitymodel.CheckInModel
import activitymodel.NewUserRewardModel
import activitymodel.RecommendActivityCallback
import app.network.callback.HttpResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.recommend.home.activity.model.RegisterRewardModel
import com.drarirel.funlove.recommend.home.activity.protocol.NewUserRewardActivityResp
import com.dorrolia.baseutil.log.FMLog
import app.event.FromSourceEvent
import app.event.MainSwitchTabEvent
import events.NewUserRewardConfirmEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import request.DiscountVideoCallRequest
import toast.ToastUtil
import uriutil.UriParamUtil

/**
 * 底部vm, 管理注册奖励、签到和底部新人奖励
 */
class RecommendActivityModel : RecommendActivityCallback {

    /**
     * Each model is created lazily on first use and receives this class as its callback; the
     * registration reward model is only touched by showPendingDialog and onCleared.
     */
    private val mRegisterRewardModel by lazy { RegisterRewardModel(this) }
    private val mNewUserRewardModel by lazy { NewUserRewardModel(this) }
    private val mCheckInModel by lazy { CheckInModel(this) }

    /**
     * Set by onCleared and checked in the network callbacks, so a reply arriving after clearing
     * shows no toast.
     */
    private var isDestroyed: Boolean = false
    var listener: RecommendActivityCallback? = null

    init {
        FMLog.info(TAG, "init")
        // Calling load here forces the new-user reward model to be created at construction, while
        // the other two wait for first use.
        mNewUserRewardModel.load()
        EventBus.getDefault().register(this)
    }

    override fun showCheckInMenu(hadCheckInToday: Boolean, autoBatchSayHi: Boolean) {
        FMLog.debug(TAG, "showCheckInMenu hadCheckInToday=$hadCheckInToday, autoBatchSayHi=$autoBatchSayHi")
        listener?.showCheckInMenu(hadCheckInToday, autoBatchSayHi)
    }

    override fun triggerCheckIn() {
        // 触发是否需要签到
        mCheckInModel.showCheckInDialog()
    }

    override fun checkInMenuOff() {
        FMLog.debug(TAG, "checkInMenuOff")
        listener?.checkInMenuOff()
        // 判断底部新人奖励是否要出现
        mNewUserRewardModel.refresh()
    }

    override fun onNewUserRewardResult(hasReward: Boolean, resp: NewUserRewardActivityResp?) {
        listener?.onNewUserRewardResult(hasReward, resp)
    }

    fun hasCheckedInToday(): Boolean {
        return mCheckInModel.isCheckedInToday()
    }

    fun setCheckInPending(pending: Boolean) {
        mCheckInModel.setPending(pending)
    }

    fun updateNewUserReward(show: Boolean) {
        mNewUserRewardModel.update(show)
    }

    fun startCheckIn() {
        mCheckInModel.checkIn()
    }

    /**
     * isDestroyed is set before anything else so pending requests stop showing toasts; clearing a
     * lazy model that was never used creates it just to clear it.
     */
    fun onCleared() {
        FMLog.info(TAG, "onCleared")
        isDestroyed = true
        listener = null
        mRegisterRewardModel.onCleared()
        mNewUserRewardModel.onCleared()
        mCheckInModel.onCleared()
        EventBus.getDefault().unregister(this)
    }

    // 优先级：注册奖励 > 签到 > 底部新人奖励
    fun showPendingDialog() {
        // Example: while the registration reward shows, nothing else runs. Otherwise, if
        // showCheckInDialog returns true, check-in wins, and only a false return lets the new-user
        // reward show its pending dialog.
        if (mRegisterRewardModel.isShowing()) return
        if (mCheckInModel.showCheckInDialog()) {
            return
        }
        mNewUserRewardModel.showPendingDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckInResultDialogDismiss(event: FromSourceEvent) {
        // Only result dialogs from the recommend source trigger a refresh; other sources are
        // ignored.
        if (event.source == "recommend") {
            mNewUserRewardModel.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewUserRewardDialogConfirmButtonClickEvent(event: NewUserRewardConfirmEvent) {
        updateNewUserReward(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainSwitchTabEvent) {
        FMLog.debug(TAG, "onSwitchTab=${event.tab}")
        if (event.tab == "recommend") {
            // Example: a switch to the recommend tab whose uri carries
            // action=startDiscountVideoCall sends the request, and any other tab or action does
            // nothing.
            val action = UriParamUtil.getParam(event.uri, "action")
            if (action == "startDiscountVideoCall") {
                requestDiscountVideoCall()
            }
        }
    }

    private fun requestDiscountVideoCall() {
        val request = DiscountVideoCallRequest()
        HttpMaster.request(request, object : HttpResponseCallback<Any?>() {
            override fun onResponse(
                from: DataFrom?, response: HttpResponse<Any?>?, data: Any?
            ) {
                FMLog.info(TAG, "startDiscountVideoCall onSuccess code=${response?.code}, msg=${response?.msg}")
                // The callback may arrive after onCleared; the log above is still written, but the
                // toast is skipped.
                if (isDestroyed) return
                // A null message shows no toast.
                response?.msg?.apply {
                    ToastUtil.show(this)
                }
            }

            override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
                FMLog.error(TAG, "startDiscountVideoCall onFail $rsp")
                if (isDestroyed) return
                // The fixed text is used when the error or its message is null.
                ToastUtil.showMessage(rsp?.message ?: "数据加载失败，请稍后重试")
            }
        })
    }

    companion object {

        private const val TAG = "RecommendBottomActivityVM"
    }
}
