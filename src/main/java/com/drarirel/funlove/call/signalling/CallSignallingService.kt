/*
 * Routes call signalling from the IM channel into the incoming-call flow. onChannelNotification
 * splits events into online and offline ones. Offline events are handled only when they are
 * addressed to the current user's IM account, and offline invites first go through fetchRoomInfo.
 * Every accepted invite ends in receiveCallInvite, which parses its custom JSON into a CallParam,
 * runs the signallingModel rejection checks in a fixed order, caches the event and opens the call
 * screen. Channel notifications and type-7 custom notifications reach this object only after
 * registerListeners has been called.
 */
package com.drarirel.funlove.call.signalling

import app.activity.ActivityStackManager
import activitystack.DelayCallActivity
import android.os.Handler
import android.os.Looper
import callpair.CallPairManager
import callstate.CallStateEvent
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification
import com.drarirel.funlove.call.api.ICallApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import events.CallInviteReceivedEvent
import imnotification.ChannelNotificationListener
import notification.ImCustomNotificationCenter
import notification.ImCustomNotificationListener
import json.JsonUtil
import report.CallReport
import call.signal.CallSignallingModel
import teenmode.TeenModeManager
import user.UserManager

object CallSignallingService : ChannelNotificationListener {

    private const val TAG = "CallSignallingService"

    private val signallingModel by lazy { CallSignallingModel() }

    /**
     * Handles custom notifications of type 7 by handing their call-pair payload to
     * CallPairManager; in teen mode, or when the payload is null, the notification is dropped.
     */
    private val imCustomListener = object : ImCustomNotificationListener {
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            FMLog.debug(TAG, "onImNotificationReceive ntf=$ntf")
            val content = ntf.content
            val type = content?.type
            if (type == 7) {
                // 处理通话配对 和 青少年模式相关逻辑
                if (TeenModeManager.isTeenMode()) {
                    FMLog.debug(TAG, "receive call pair but in teen mode")
                    return
                }
                val imMsgCallPair = content?.imMsgCallPair
                if (imMsgCallPair != null) {
                    CallPairManager.handleCallPair(imMsgCallPair)
                }
            }
        }
    }

    override fun onChannelNotification(online: Boolean, event: ChannelCommonEvent) {
        FMLog.info(TAG, "onChannelNotification online=$online, eventType=${event.eventType}, cid=${event.channelBaseInfo?.channelId}")
        if (online) {
            handleOnlineEvent(event)
        } else {
            dealOfflineEvent(event)
        }
    }

    private fun handleOnlineEvent(event: ChannelCommonEvent) {
        if (event is InvitedEvent) {
            // Online invites are tagged with invite source 1 and offline ones with 2 before
            // processing, while cancels go straight to the model without tagging.
            CallReport.setInviteSource(1)
            receiveCallInvite(event)
        } else if (event is CanceledInviteEvent) {
            signallingModel.onRemoteCancelInvite(event)
        }
    }

    private fun dealOfflineEvent(event: ChannelCommonEvent) {
        if (event is InvitedEvent) {
            FMLog.info(TAG, "dealOfflineEvent InvitedEvent toAccountId=${event.toAccountId}")
            CallReport.setInviteSource(2)
            // Compares the invite's target account with the logged-in user's IM account, so an
            // offline invite for another account is ignored.
            if (event.toAccountId == UserManager.getUserInfo()?.imAccId) {
                // Room info is fetched asynchronously, and the invite is processed only inside the
                // callback with the event it supplies.
                signallingModel.fetchRoomInfo(event) {
                    receiveCallInvite(it)
                }
            }
        } else if (event is CanceledInviteEvent) {
            FMLog.info(TAG, "dealOfflineEvent CanceledInviteEvent toAccount=${event.toAccount}")
            if (event.toAccount == UserManager.getUserInfo()?.imAccId) {
                signallingModel.onRemoteCancelInvite(event)
            }
        }
    }

    fun registerListeners() {
        ImCustomNotificationCenter.registerChannelListener(CallSignallingService, true)
        ImCustomNotificationCenter.registerListener(7, imCustomListener)
    }

    /**
     * Replays any cached invite through the whole receiveCallInvite sequence again; with no cached
     * event nothing happens.
     */
    fun onAppResume() {
        val cacheEvent = signallingModel.getInviteEvent()
        FMLog.info(TAG, "appResume cacheEvent=${cacheEvent?.customInfo}")
        cacheEvent?.let {
            receiveCallInvite(cacheEvent)
        }
    }

    /**
     * Both release and clearCachedEvent only drop the cached invite, so onAppResume has nothing to
     * replay afterwards.
     */
    fun release() {
        signallingModel.clearInviteEvent()
    }

    fun clearCachedEvent() {
        signallingModel.clearInviteEvent()
    }

    private fun receiveCallInvite(event: InvitedEvent) {
        FMLog.info(TAG, "receiveCallInvite custom=${event.customInfo}")
        // customInfo that fails to parse ends processing silently, before the call API is told
        // about the invite.
        val callParam = JsonUtil.fromJson(event.customInfo, CallParam::class.java) ?: return
        // The call API hears of the invite before any rejection check runs, so it is notified even
        // for invites that are rejected below.
        Axis.getService(ICallApiService::class.java)?.receiveCallInvite(callParam.userInfo.imAccId)
        // Each check is delegated to signallingModel and ends processing when it returns true;
        // they run in this order: param validity, teen mode, disturb list, expiry, busy.
        if (signallingModel.rejectIfParamInvalid(event, callParam)) {
            return
        }
        if (signallingModel.rejectIfTeenMode(callParam)) {
            return
        }
        if (signallingModel.rejectIfInDisturbList(callParam)) {
            return
        }
        if (signallingModel.rejectIfExpired(callParam)) {
            return
        }
        if (!signallingModel.rejectIfBusy(event, callParam)) {
            return
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(CallInviteReceivedEvent())
        CallPairManager.onReceiveCallInvite()

        // 缓存邀请事件
        signallingModel.setInviteEvent(event)
        // The event is cached before the fast-pair check, so even when handleFastCallPair takes
        // over and returns, onAppResume can still replay it until it is cleared.
        if (signallingModel.handleFastCallPair(callParam)) {
            return
        }

        FMLog.info(TAG, "receiveCallInvite windowStyle=${callParam.receiverWindowStyle}")
        org.greenrobot.eventbus.EventBus.getDefault().post(CallStateEvent(1))

        // Both branches make the same receiveCall with the same CallParam and differ only in
        // timing; the delayed call runs on the main looper whatever thread got here.
        val topActivity = ActivityStackManager.INSTANCE.getTopActivity()
        if (topActivity is DelayCallActivity) {
            // 顶部为该页面时，延迟拉起通话
            Handler(Looper.getMainLooper()).postDelayed({
                Axis.getService(ICallApiService::class.java)?.receiveCall(callParam)
            }, 500)
        } else {
            Axis.getService(ICallApiService::class.java)?.receiveCall(callParam)
        }
    }
}
