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

    fun startCall() {
        FMLog.info(TAG, "startCall ${enterParam?.getCName()}, started=$started")
        started = true
    }

    /** The gift list for the other side; with a gift id, that gift is picked out for the page. */
    fun requestGiftList(showDialog: Boolean, giftType: Int?, toImids: Long?, giftId: Int) {
        val service = Axis.getService(IGiftApiService::class.java)
        val param = enterParam
        if (service == null || param == null) {
            sendGiftResult.postValue(null)
            return
        }
        service.getGiftList(giftType ?: 0, param.getRemoteUid(), "call", false, showDialog) { data, error ->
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

    /** Sending a gift during a call goes through the gift part's panel, which is not in this build. */
    fun sendGift(gift: GiftInfo) {
        FMLog.info(TAG, "sendGift ${gift.id} to ${enterParam?.getRemoteUid()}")
        sendGiftResult.postValue(null)
    }

    /** Ending the call needs no confirmation here; the answer comes at once. */
    fun checkCanEndCall(activity: Activity, callTime: Long, result: (Boolean) -> Unit) {
        FMLog.info(TAG, "checkCanEndCall time=$callTime")
        result(true)
    }

    companion object {
        const val TAG = "CallingVM"
    }
}
