package com.drarirel.funlove.call.calling.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.gift.GiftBackpackData
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.mix.api.gift.IGiftApiService
import android.app.Dialog
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import com.drarirel.funlove.call.R
import resource.ResourceUtils
import api.SendGiftRequest
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.appbase.biz.im.attachment.GiftAttachment
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import notification.ImCustomNotificationCenter
import notification.ImCustomNotificationListener
import events.SendGiftMsgEvent
import org.greenrobot.eventbus.EventBus

/** A calling page's data: the gifts the call can send, pushed call notices and errors. */
class CallingVM(application: Application) : AndroidViewModel(application) {

    val giftInfo = MutableLiveData<GiftInfo?>()
    val sendGiftResult = MutableLiveData<GiftBackpackData?>()
    val imCustomNotify = MutableLiveData<ImCustomNtfContent>()
    val bannerList = MutableLiveData<List<String>>()
    val httpError = MutableLiveData<HttpErrorRsp?>()

    private var enterParam: EnterCallParam? = null
    private var configParam: CallConfigParam? = null
    private var started = false

    fun setCallParams(enterParam: EnterCallParam, configParam: CallConfigParam) {
        this.enterParam = enterParam
        this.configParam = configParam
    }

    /** Call check notices (type 10) reach the page while its call runs. */
    private val callMonitorListener = ImCustomNotificationListener { ntf -> ntf.content?.let { imCustomNotify.postValue(it) } }

    fun startCall() {
        FMLog.info(TAG, "startCall ${enterParam?.getCName()}, started=$started")
        started = true
        ImCustomNotificationCenter.register(10, callMonitorListener)
    }

    override fun onCleared() {
        ImCustomNotificationCenter.unregister(10, callMonitorListener)
    }

    /**
     * The gift list for the other side, with the backpack, for the gift panel; with a gift id, that
     * gift is picked out for the page.
     */
    fun requestGiftList(showDialog: Boolean, giftType: Int?, toImids: Long?, giftId: Int) {
        val service = Axis.getService(IGiftApiService::class.java)
        val param = enterParam
        if (service == null || param == null) {
            sendGiftResult.postValue(null)
            return
        }
        service.getGiftList(giftType ?: 0, param.getRemoteUid(), "call", false, true) { data, error ->
            if (data == null) {
                httpError.postValue(error)
                return@getGiftList
            }
            sendGiftResult.postValue(data)
            if (giftId > 0) {
                service.getGiftCacheList(giftType ?: 0)?.find { it.id == giftId.toLong() }?.let { giftInfo.postValue(it) }
            }
        }
    }

    /**
     * Sends a gift to the other side of the call, by the gift panel's rule: a lucky gift (category
     * 2) is drawn on the server, any other is bought there (the server takes its diamonds) and
     * goes to the other side as a gift message. Either way the gift shows in the call (as this
     * user's, so it can be sent again from there) and the page's balance is refreshed; a failure
     * shows its error.
     */
    fun sendGift(gift: GiftInfo) {
        FMLog.info(TAG, "sendGift ${gift.id} to ${enterParam?.getRemoteUid()}")
        val service = Axis.getService(IGiftApiService::class.java)
        val param = enterParam
        if (service == null || param == null) {
            sendGiftResult.postValue(null)
            return
        }
        if (gift.categoryId == 2) {
            service.luckyGiftLottery(param.getRemoteUid(), gift, object : ResponseCallback<LuckyGiftLotteryResp> {
                override fun onSuccess(dataFrom: DataFrom?, data: LuckyGiftLotteryResp?) {
                    showSent(gift)
                }

                override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                    httpError.postValue(error)
                }
            })
            return
        }
        HttpMaster.request(SendGiftRequest(param.getRemoteUid(), gift.id, 1), object : ResponseCallback<Float> {
            override fun onSuccess(dataFrom: DataFrom?, data: Float?) {
                val message = MessageBuilder.createCustomMessage(param.getRemoteImId(), SessionTypeEnum.P2P, gift.name,
                    GiftAttachment(gift, 1))
                val sent = FLIMMessage(message, false, false, 0f, false)
                ImCustomNotificationCenter.sendMessage(sent, false, false, null)
                EventBus.getDefault().post(SendGiftMsgEvent(sent))
                showSent(gift)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                httpError.postValue(error)
            }
        })
    }

    private fun showSent(gift: GiftInfo) {
        gift.isSendBySelf = true
        giftInfo.postValue(gift)
        sendGiftResult.postValue(null)
    }

    /**
     * Hanging up asks first: the answer comes from the confirm dialog (true ends the call).
     */
    fun checkCanEndCall(activity: Activity, callTime: Long, result: (Boolean) -> Unit) {
        FMLog.info(TAG, "checkCanEndCall time=$callTime")
        CommonDialog(
            activity,
            CommonDialogConfig("", R.string.call_end_confirm, "", 0, null, false, "", R.string.call_end_confirm_cancel, "", null,
                R.string.call_hang_up, true, true, ResourceUtils.getColor(R.color.dialog_btn_normal_color),
                ResourceUtils.getColor(R.color.theme_color), 0),
            object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    result(false)
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    result(true)
                }
            },
            "CallEndConfirmDialog"
        ).show()
    }

    companion object {
        const val TAG = "CallingVM"
    }
}
