/*
 * Tracks the current chat target and drives the price and free-message-card hints for the chat
 * input. startSession stores the target, resets the price hint model and queries the user's
 * package. If that package holds free message cards, the hint text is fetched and handed to the
 * listener. After each sent message the package query runs again after a delay, unless an earlier
 * hint came back empty. A matching UserIdEvent requests price info, which feeds the price hint
 * model and a tips lookup. The instance registers on EventBus when built, so release() must be
 * called to unregister it and cancel any pending refresh.
 */
package com.drarirel.funlove.message.chat.model

import callback.ResultCallback
import app.chat.price.ChatPriceHintModel
import app.chat.price.PriceHintCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.PriceInfo
import com.drarirel.funlove.user.api.pojo.UserPackageInfo
import com.drarirel.funlove.user.api.pojo.UserPriceInfo
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import app.event.UserIdEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import request.FreeMessageCardHintRequest
import app.network.callback.ResponseCallback

class ChatInputHintModel {

    companion object {
        private const val TAG = "ChatInputHintModel"
    }

    /**
     * The current chat target, 0 until startSession. It filters incoming events and stale price
     * answers.
     */
    private var userId = 0L
    private var sessionId: String? = null

    private var listener: PriceHintCallback? = null

    /**
     * Only the first package query passes refresh=true. Every later query passes false.
     */
    private var firstPackageQuery: Boolean = true
    /**
     * Nothing shown sets this back to true. Once false, sent messages stop scheduling refreshes
     * for this instance.
     */
    private var freeMessageCardValid = true
    /**
     * A single Runnable instance, so removeTask can cancel exactly the object that postDelayed
     * queued.
     */
    private val refreshRunnable = Runnable { queryUserPackageInfo() }
    private val mChatPriceHintModel by lazy { ChatPriceHintModel() }

    /**
     * Registration makes intimacyUpgradeEvent receive events, and release() undoes it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 检查聊天价格提示
     */
    private fun checkChatPriceTips(price: Triple<Boolean, Float, String>) {
        // The config is read only when the first element is true, with the third element as the
        // lookup key. The result is only logged.
        if (price.first) {
            val config = Axis.getService(IMixApiService::class.java)?.appConfig
            val tips =
                config?.getChatPriceTips(price.third)
            FMLog.debug(TAG, "checkChatPriceTips tips=$tips")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intimacyUpgradeEvent(event: UserIdEvent) {
        FMLog.debug(TAG, "intimacyUpgradeEvent ${event.userId}")
        // Events for any other user are ignored.
        if (event.userId == userId) {
            requestPriceInfo(event.userId)
        }
    }

    private fun requestFreeMessageCardInputHint() {
        FMLog.debug(TAG, "getFreeMessageCardInputHint")
        HttpMaster.request(
            FreeMessageCardHintRequest(userId),
            object : ResponseCallback<String> {
                override fun onSuccess(from: DataFrom?, rsp: String?) {
                    FMLog.info(TAG, "getFreeMessageCardInputHint success $rsp")
                    // A null or empty answer turns off later send-triggered refreshes, but the
                    // listener is still called, with "".
                    if (rsp.isNullOrEmpty()) {
                        freeMessageCardValid = false
                    }
                    // This call is skipped when no listener is set or after release().
                    listener?.onPriceHintChanged("${rsp ?: ""}")
                }

                // A failure is only logged and leaves freeMessageCardValid unchanged.
                override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
                    FMLog.error(TAG, "getFreeMessageCardInputHint fail $rsp")
                }
            }
        )
    }

    private fun queryUserPackageInfo() {
        // On the first call the result is true and the flag flips to false. Every call after that
        // yields false.
        val refresh = if (firstPackageQuery) {
            firstPackageQuery = false
            true
        } else {
            false
        }
        Axis.getService(IUserApiService::class.java)?.getUserPackageInfoByType(refresh, 1, object : ResultCallback<UserPackageInfo> {
            override fun onResult(result: UserPackageInfo?, rsp: HttpErrorRsp?) {
                result?.let {
                    // A null count counts as 0, so only a positive count fetches the hint.
                    if ((it.freeMessageCardNum ?: 0) > 0) {
                        requestFreeMessageCardInputHint()
                    }
                }
            }
        })
    }

    /**
     * The parameter shadows the field. The callback reads the field through
     * this@ChatInputHintModel when the answer arrives, so a target switch in between drops the
     * answer.
     */
    fun requestPriceInfo(userId: Long) {
        val callback = object : ResultCallback<UserPriceInfo> {
            override fun onResult(item: UserPriceInfo?, rsp: HttpErrorRsp?) {
                item?.let {
                    // ignore answers for a user that is no longer the current chat target
                    if (userId == this@ChatInputHintModel.userId) {
                        applyPriceInfo(it.message)
                    }
                }
            }
        }
        // If the service is absent, nothing is requested and the callback never runs.
        Axis.getService(IUserApiService::class.java)
            ?.getUserPriceInfo(1, userId, "3", callback)
    }

    fun startSession(sessionId: String, targetId: Long) {
        this.userId = targetId
        this.sessionId = sessionId

        mChatPriceHintModel.reset(sessionId, targetId)
        // Price info is not requested here. Only a matching UserIdEvent calls requestPriceInfo.
        queryUserPackageInfo()
    }

    fun release() {
        // The listener is cleared first, so network answers arriving after release reach no one.
        listener = null
        EventBus.getDefault().unregister(this)
        FMTaskExecutor.instance.removeTask(refreshRunnable)
    }

    fun onUserInfoLoaded(user: UserInfo) {
    }

    fun onImUserInfoUpdated(imUserInfo: ImUserInfo) {
    }

    fun onPause() {
    }

    fun onHistoryLoaded(list: List<FLIMMessage>) {
    }

    fun onInputVisibilityChanged(show: Boolean) {
    }

    fun onMessageSendSuccess() {
        FMLog.debug(TAG, "onMessageSendSuccess freeMessageCardValid=$freeMessageCardValid")
        if (!freeMessageCardValid) {
            return
        }
        // The pending refresh is removed before posting. Several sends within 1000 ms restart the
        // delay, so only one query runs after a burst.
        FMTaskExecutor.instance.removeTask(refreshRunnable)
        FMTaskExecutor.instance.postDelayed(refreshRunnable, 1000L)
    }

    fun setListener(listener: PriceHintCallback) {
        this.listener = listener
    }

    private fun applyPriceInfo(priceInfo: PriceInfo) {
        // The triple returned here decides whether a tips lookup happens.
        val price = mChatPriceHintModel.updatePriceInfo(priceInfo)
        checkChatPriceTips(price)
    }
}
