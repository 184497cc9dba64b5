package com.drarirel.funlove.call

import android.app.Activity
import androidx.annotation.Keep
import app.network.callback.ResponseCallback
import biz.eltaria.CallViewModel
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.api.GetInviteCallConfigInfoResp
import com.drarirel.funlove.call.calling.base.CallingBaseActivity
import com.drarirel.funlove.call.calling.startcall.StartCallActivity
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.call.protocol.InviteCallConfigRequest
import com.drarirel.funlove.call.signalling.CallSignallingService
import com.drarirel.funlove.call.calling.receivecall.female.ReceiveCallFemaleDialogActivity
import com.drarirel.funlove.call.calling.receivecall.female.ReceiveCallFemaleFullActivity
import com.drarirel.funlove.call.calling.receivecall.male.ReceiveCallMaleActivity
import app.activity.ActivityStackManager
import app.event.FreeInviteCallNumberChangeEvent
import org.greenrobot.eventbus.EventBus
import user.UserManager
import com.drarirel.funlove.pay.api.IPayApiService
import toast.ToastUtil
import wallet.CheckPayTypeBalanceEnoughResp

/**
 * The call part's service. An outgoing call first asks the server whether the balance covers the
 * call type; without enough diamonds the diamond purchase dialog opens instead, otherwise the call
 * room is created. Keeps the last invite-call settings heard of.
 */
@Keep
@ServiceRegister(serviceInterface = ICallApiService::class)
class CallApiService : ICallApiService {

    companion object {
        const val TAG = "CallApiService"
    }

    /** The latest invite-call settings: fetched from the server, then updated by later pushes. */
    var inviteCallConfig: GetInviteCallConfigInfoResp? = null
        private set

    override fun initCallService() {
        FMLog.info(TAG, "initCallService")
        // Invitations are heard from the start, not only while a call screen is up.
        CallSignallingService.registerListeners()
        getInviteCallConfigInfo(null)
    }

    override fun onServiceExit() {
        FMLog.info(TAG, "onServiceExit")
        inviteCallConfig = null
    }

    override fun createCallParam(activity: Activity, param: CreateOrAnswerCallParam) {
        FMLog.info(TAG, "createCallParam $param")
        if (param.isAnswer) {
            // Answering goes through the receiving screens, which the invitation opened.
            FMLog.info(TAG, "answer call ${param.requestId} is taken by the receiving screen")
            return
        }
        val payService = Axis.getService(IPayApiService::class.java)
        if (payService == null) {
            FMLog.error(TAG, "createCallParam without pay service")
            return
        }
        // callType 0 is video, 1 audio; the server prices them differently.
        val payType = if (param.callType == 1) "audio_call" else "video_call"
        payService.checkPayTypeBalanceEnough(param.targetUid, payType, param.callSource, "",
            object : ResultCallback<CheckPayTypeBalanceEnoughResp> {
                override fun onResult(value: CheckPayTypeBalanceEnoughResp?, error: HttpErrorRsp?) {
                    if (value == null) {
                        ToastUtil.showErrorToast(error?.message ?: "")
                        return
                    }
                    if (value.check != 1) {
                        FMLog.info(TAG, "balance not enough for $payType")
                        payService.showDiamondPurchaseDialog(activity, param.from, param.targetImAccId, "")
                        return
                    }
                    createCall(activity, param)
                }
            })
    }

    private fun createCall(activity: Activity, param: CreateOrAnswerCallParam) {
        CallViewModel(activity.application).createCall(
            param.callType, param.targetUid, param.targetImAccId, param.callSource, param.from, 0L,
            object : ResultCallback<CallParam> {
                override fun onResult(value: CallParam?, error: HttpErrorRsp?) {
                    if (value == null) {
                        ToastUtil.showErrorToast(error?.message ?: "")
                        return
                    }
                    FMLog.info(TAG, "call created $value")
                    // The caller's screen shows the callee while the invitation rings.
                    val enterParam = EnterCallParam(value, 0, param.from, value.userInfo)
                    CallingBaseActivity.show(activity, StartCallActivity::class.java, enterParam, CallConfigParam(),
                        playSound = false, vibrate = false)
                }
            })
    }

    /**
     * Hears every invitation, before its checks. A call may answer one of this user's call
     * invitations, which uses up a free one, so the invite-call settings are fetched again.
     */
    override fun receiveCallInvite(imAccId: String) {
        FMLog.info(TAG, "receiveCallInvite from=$imAccId")
        getInviteCallConfigInfo(null)
    }

    /**
     * An invitation that passed the signalling checks rings its receiving screen: the male one for
     * a male user, for a female user the dialog (receiver window style 1) or the full screen.
     */
    override fun receiveCall(callParam: CallParam) {
        FMLog.info(TAG, "receiveCall $callParam")
        val activity = ActivityStackManager.INSTANCE.getCurrentActivity() ?: return
        val clazz = when {
            UserManager.currentUser()?.isFemale != true -> ReceiveCallMaleActivity::class.java
            callParam.receiverWindowStyle == 1 -> ReceiveCallFemaleDialogActivity::class.java
            else -> ReceiveCallFemaleFullActivity::class.java
        }
        val enterParam = EnterCallParam(callParam, 1, "receive_call", callParam.userInfo)
        CallingBaseActivity.show(activity, clazz, enterParam, CallConfigParam(), playSound = false, vibrate = true)
    }

    override fun getInviteCallConfigInfo(callback: ResultCallback<GetInviteCallConfigInfoResp>?) {
        HttpMaster.request(InviteCallConfigRequest(), object : ResponseCallback<GetInviteCallConfigInfoResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: GetInviteCallConfigInfoResp?) {
                FMLog.info(TAG, "getInviteCallConfigInfo success=$data")
                if (data != null) {
                    inviteCallConfig = data
                }
                callback?.onResult(data, null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                FMLog.info(TAG, "getInviteCallConfigInfo failed=$error")
                callback?.onResult(null, error)
            }
        })
    }

    override fun updateInviteCallConfigInfo(
        audioConfigContent: String,
        videoConfigContent: String,
        audioFreeCount: Int,
        videoFreeCount: Int
    ) {
        FMLog.info(TAG, "updateInviteCallConfigInfo audio=$audioFreeCount, video=$videoFreeCount")
        // Before the first fetch there are no titles to keep; the update starts the settings.
        val config = inviteCallConfig ?: GetInviteCallConfigInfoResp().also { inviteCallConfig = it }
        config.update(audioConfigContent, videoConfigContent, audioFreeCount, videoFreeCount)
        EventBus.getDefault().post(FreeInviteCallNumberChangeEvent(videoFreeCount, audioFreeCount))
    }
}
