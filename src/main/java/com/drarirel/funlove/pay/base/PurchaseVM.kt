package com.drarirel.funlove.pay.base

import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.CommonStatusDialogConfig
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.PayChannelInfo
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2
import pay.client.AliPayClient
import pay.client.ThirdPartyPayResult
import pay.client.WxPayClient
import pay.response.ThirdPayResponse
import resource.ResourceUtils
import result.ApiResult2
import result.HttpResult
import wallet.PayChannelListResp

/**
 * The purchase flow of PurchaseBaseFragment, shared by the activity's fragments: the picked goods'
 * pay channels, the unified order and the pay client. An order the client does not report paid
 * comes back through payResult, so the page asks whether it was paid and then checks it.
 */
class PurchaseVM : ViewModel() {

    private val mutablePayResult = MutableLiveData<PayUnifiedRespV2>()
    val payResult: LiveData<PayUnifiedRespV2> = mutablePayResult

    private val mutablePayChannels = MutableLiveData<HttpResult<PayChannelListResp, HttpErrorRsp>>()
    val payChannels: LiveData<HttpResult<PayChannelListResp, HttpErrorRsp>> = mutablePayChannels

    private val mutableStatusDialog = MutableLiveData<CommonStatusDialogConfig>()
    val statusDialog: LiveData<CommonStatusDialogConfig> = mutableStatusDialog

    private val wxPayClient = WxPayClient()
    private val aliPayClient = AliPayClient()

    private var from = ""
    private var imId = ""
    private var cname = ""
    private var goodsId = ""
    private var count = 0

    /** The order sent to WeChat, until its answer comes back. */
    private var pendingOrder: PayUnifiedRespV2? = null

    fun loadPurchaseInfo(from: String, imId: String, cname: String) {
        this.from = from
        this.imId = imId
        this.cname = cname
    }

    fun refresh() {
        Axis.getService(IPayApiService::class.java)?.updateUserCashData()
    }

    fun fetchGoods(goodsId: String, count: Int, source: String) {
        this.goodsId = goodsId
        this.count = count
        Axis.getService(IPayApiService::class.java)?.getPayChannelList(source, object : ResponseCallback<PayChannelListResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: PayChannelListResp?) {
                mutablePayChannels.value = ApiResult2.success(data, null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                mutablePayChannels.value = ApiResult2.failure(null, error)
            }
        })
    }

    fun payWithChannel(activity: BaseActivity, channel: String, index: Int, info: PayChannelInfo) {
        FMLog.info("PurchaseVM", "payWithChannel goods=$goodsId channel=$channel index=$index info=$info")
        Axis.getService(IPayApiService::class.java)?.payUnifiedOrder(goodsId, info.channelId, from, imId, count, cname,
            object : ResponseCallback<PayUnifiedRespV2> {
                override fun onSuccess(dataFrom: DataFrom?, resp: PayUnifiedRespV2?) {
                    if (resp?.data == null || activity.isFinishing || activity.isDestroyed) {
                        showError(ResourceUtils.getString(R.string.pay_fail_dialog_content))
                        return
                    }
                    when (info.channelType) {
                        1 -> {
                            pendingOrder = resp
                            wxPayClient.pay(activity, resp)
                        }
                        2 -> aliPayClient.pay(activity, resp) { onClientResult(resp, it) }
                        else -> showError(ResourceUtils.getString(R.string.pay_unsupport_pay_channel))
                    }
                }

                override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                    showError(error?.message ?: ResourceUtils.getString(R.string.pay_fail_dialog_content))
                }
            })
    }

    fun handleThirdPayResult(resp: ThirdPayResponse) {
        val order = pendingOrder ?: return
        pendingOrder = null
        onClientResult(order, wxPayClient.handlePayResponse(resp) ?: return)
    }

    /** Only the server confirms a payment, so every client answer goes to the paid-or-not question. */
    private fun onClientResult(order: PayUnifiedRespV2, result: ThirdPartyPayResult) {
        FMLog.info("PurchaseVM", "pay client result=${result.result} trade=${order.data.tradeNo}")
        mutablePayResult.value = order
    }

    private fun showError(message: String) {
        mutableStatusDialog.value = CommonStatusDialogConfig(
            "温馨提示", message, R.drawable.common_status_dialog_icon_failed, "知道了", null, null,
            true, true, Gravity.CENTER, false
        )
    }
}
