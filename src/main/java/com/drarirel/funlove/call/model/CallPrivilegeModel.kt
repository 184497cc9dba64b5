/*
 * Fetches the call privilege discount for one call session and, when the response type is 1,
 * subscribes to IM custom notifications of types 1 and 16, which NotificationListener turns into
 * Callback events. start must run first because it sets the callId and sessionId that the listener
 * matches against. release marks the model destroyed, unsubscribes and clears the listener, so
 * HTTP and intimacy results that arrive later reach no one.
 */
package com.drarirel.funlove.call.model

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent
import com.drarirel.funlove.call.protocol.GetCallPrivilegeDiscountResp
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import app.network.callback.ResponseCallback
import notification.ImCustomNotificationCenter
import userlist.UserIntimacyData
import com.drarirel.funlove.call.protocol.CallPrivilegeRequest

class CallPrivilegeModel {

    companion object {
        private const val TAG = "CallPrivilegeModel"
    }

    /**
     * Events delivered to the host; none arrive after release because the listener is cleared.
     */
    interface Callback {
        fun onIntimacyLoaded(isMatch: Boolean, intimacyData: UserIntimacyData)

        fun onIntimacyChanged(intimacy: Float)

        fun onCustomNotification(content: ImCustomNtfContent)

        fun onPrivilegeLoaded(resp: GetCallPrivilegeDiscountResp)
    }

    // custom notification types handled by the notification listener
    private val notifyTypes = intArrayOf(
        1,
        16,
    )
    /**
     * Lazy, but release also reads it, so calling release without a prior subscription still
     * creates the instance.
     */
    private val notificationListener by lazy {
        NotificationListener(this)
    }

    var listener: Callback? = null

    private var destroyed = false

    /**
     * Keeps the notification listener to one registration even if the privilege fetch succeeds
     * more than once.
     */
    private var privilegeApplied = false

    /**
     * Holds the imId from start; it stays empty until then, and notifications whose session
     * differs are dropped.
     */
    internal var sessionId: String = ""

    internal var callId: Long = 0

    fun start(callId: Long, imId: String, cname: String) {
        this.callId = callId
        this.sessionId = imId
        fetchCallPrivilege(imId, cname)
    }

    private fun fetchCallPrivilege(imId: String, cname: String) {
        FMLog.info("CallPrivilegeModel", "getCallPrivilege $imId, $cname")
        HttpMaster.request(CallPrivilegeRequest(imId, cname), object :
            ResponseCallback<GetCallPrivilegeDiscountResp> {

            override fun onSuccess(source: DataFrom?, rspObj: GetCallPrivilegeDiscountResp?) {
                FMLog.error(TAG, "getCallPrivilege success=${rspObj?.type}, destroy=$destroyed")
                // Responses arriving after release neither reach the listener nor subscribe.
                if (destroyed) return
                if (rspObj != null) {
                    listener?.onPrivilegeLoaded(rspObj)
                    // Other types still reach onPrivilegeLoaded but never subscribe to
                    // notifications.
                    if (rspObj.type == 1) {
                        if (!privilegeApplied) {
                            privilegeApplied = true
                            ImCustomNotificationCenter.addListener(notifyTypes, notificationListener)
                        }
                    }
                }
            }

            // Failures are only logged; the host receives no callback.
            override fun onFail(source: DataFrom?, errRsp: HttpErrorRsp?) {
                FMLog.error(TAG, "getCallPrivilege failed=$errRsp, destroy=$destroyed")
            }

        })
    }

    /**
     * Requests intimacy for the single imId and uses only the first entry; an empty list produces
     * no callback. The value is also handed to the message service's updateChatUserIntimacy.
     */
    fun loadUserIntimacy(imId: String, isMatch: Boolean) {
        FMLog.debug(TAG, "getUserIntimacy $imId")
        val callback: (List<UserIntimacyData>) -> Unit = { list ->
            if (!destroyed) {
                val intimacyData = list.firstOrNull()
                if (intimacyData != null) {
                    listener?.onIntimacyLoaded(isMatch, intimacyData)
                    Axis.getService(IMessageApiService::class.java)
                        ?.updateChatUserIntimacy(imId, intimacyData.intimacy)
                }
            }
        }
        // If either service lookup returns null, the safe call skips that request or update
        // without error.
        Axis.getService(IUserApiService::class.java)?.getUserIntimacyList(emptyList(), listOf(imId), 1, callback)
    }

    /**
     * Setting destroyed first makes any callback still in flight return early.
     */
    fun release() {
        FMLog.info(TAG, "onDestroy")
        destroyed = true
        ImCustomNotificationCenter.removeListener(notifyTypes, notificationListener)
        listener = null
    }

}
