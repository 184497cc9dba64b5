/*
 * Runs the diamond purchase screen's data and payment flow: HTTP requests for the goods list, pay
 * channels, first-recharge goods and the agreement status publish into LiveData fields, and errors
 * go to httpError or to a dialog config. A purchase goes from payUnifiedOrder through
 * PayUnifiedCallback to dispatchPayUnified, which hands the order to mWxPayClient, mAliPayClient
 * or payBySandPay depending on the channel type. Outcomes from any route end in handlePayResult or
 * QueryOrderCallback, which publish payResult. The shared unifiedResp field holds the pending
 * order, and startCheckOrderTimer uses it to query the order once the user comes back. IM
 * notifications of types 18 and 32 are registered in init and removed in onCleared.
 */
package com.drarirel.funlove.pay.diamondpurchase

import app.activity.ActivityStackManager
import toast.ErrorToaster
import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.view.Gravity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.banner.AppBannerInfo
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.PayChannelInfo
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2
import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean
import com.drarirel.funlove.pay.firstRecharge.proto.GetRechargeActivityGoodsListResp
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.pay.paytypelibrary.base.OnPayResultListener
import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import app.event.EventPoster
import app.event.IndexEvent
import firstrecharge.FirstRechargeListRequest
import app.network.callback.ResponseCallback
import result.ApiResult2
import result.HttpResult
import notification.ImCustomNotificationCenter
import notification.ImCustomNotificationListener
import pay.order.QueryOrderResp
import wallet.PayChannelListResp
import pay.client.AliPayClient
import pay.client.ThirdPartyPayResult
import pay.client.WxPayClient
import payrequest.AgreementStatus
import payrequest.AgreementStatusRequest
import payrequest.DiamondListFallbackRequest
import payrequest.DiamondListRequest
import pay.response.MiniProgramPayResp
import pay.response.ThirdPayResponse
import pay.ui.DiscountRechargeV2Dialog
import app.dialog.CommonStatusDialogConfig
import json.JsonUtils
import resource.ResourceUtils

class DiamondPurchaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The pending order. It is set only before a payment whose result arrives outside this class
     * (the channel 1 path and the sand-pay mini program path). runCheckOrderTask and
     * clearPendingOrder set it back to null, and the timer and the delayed check read it. A
     * non-null value means an order may still need checking.
     */
    var unifiedResp: PayUnifiedRespV2? = null

    /**
     * Created lazily on first use. Besides channel 1 payments, this same client launches the
     * sand-pay mini program and parses the responses given to handleOrderResponse.
     */
    private val mWxPayClient by lazy {
        WxPayClient()
    }

    private val mAliPayClient by lazy {
        AliPayClient()
    }

    // 钻石商品列表
    private val _diamondGoods = MutableLiveData<List<DiamondGoods>?>()
    /**
     * Holds null when the server answers successfully with no list.
     */
    val diamondGoods: LiveData<List<DiamondGoods>?> = _diamondGoods

    // 标准错误错误返回
    private val _httpError = MutableLiveData<HttpErrorRsp?>()
    /**
     * Both fetchDiamondList and requestPayChannels write their failures here, so an observer
     * cannot tell which request failed.
     */
    val httpError: LiveData<HttpErrorRsp?> = _httpError

    // 对话框数据源
    private val _dialog = MutableLiveData<CommonStatusDialogConfig>()
    val dialog: LiveData<CommonStatusDialogConfig> = _dialog

    // 订单未确认成功时回传的统一下单数据
    private val _unifiedResp = MutableLiveData<PayUnifiedRespV2?>()
    /**
     * Gets the order again when a foreground check does not report SUCCESS or the query fails, so
     * the UI can offer to check it again.
     */
    val unifiedRespLive: LiveData<PayUnifiedRespV2?> = _unifiedResp

    // 支付成功/失败数据源
    private val _payResult = MutableLiveData<ThirdPartyPayResult?>()
    val payResult: LiveData<ThirdPartyPayResult?> = _payResult

    // 支付通道列表数据源
    private val _channelList =
        MutableLiveData<HttpResult<DiamondGoods, PayChannelListResp?>>()
    /**
     * Pairs the selected goods with the channel list, so the observer knows which goods the
     * channels belong to.
     */
    val channelList: LiveData<HttpResult<DiamondGoods, PayChannelListResp?>> = _channelList

    // 首充商品列表数据源
    private val _firstRecharge =
        MutableLiveData<HttpResult<GetRechargeActivityGoodsListResp?, HttpErrorRsp>>()
    /**
     * Success carries the response, which may be null. Failure carries the HttpErrorRsp.
     */
    val firstRecharge: LiveData<HttpResult<GetRechargeActivityGoodsListResp?, HttpErrorRsp>> =
        _firstRecharge

    private val _payMethodList = MutableLiveData<List<AppBannerInfo>?>()
    val payMethodList: LiveData<List<AppBannerInfo>?> = _payMethodList

    // 支付账单充值协议勾选状态返回
    private val _agreementChecked = MutableLiveData<AgreementStatus?>()
    /**
     * Only updated when a non-null status arrives. Failures leave the previous value in place.
     */
    val agreementChecked: LiveData<AgreementStatus?> = _agreementChecked

    // 监听钻石商品列表刷新通知、充值返利通知
    private val ntfListener = object : ImCustomNotificationListener {
        // Both registered types route here. Any other type is ignored.
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            when (ntf.content?.type) {
                18 -> { // 刷新钻石商品列表
                    fetchDiamondList()
                }

                // Type 32 refreshes the list first. It shows the discount dialog only when the top
                // activity is a BaseActivity, otherwise only the refresh happens.
                32 -> { // 充值返利
                    fetchDiamondList()
                    ntf.content?.ntfJson?.let {
                        NtfDiscountChargeBean.fromJson(it).let { bean ->
                            val curActivity = ActivityStackManager.INSTANCE.topActivity
                            if (curActivity is BaseActivity) {
                                DiscountRechargeV2Dialog(
                                    curActivity,
                                    bean,
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Kept as a single Runnable instance so removeTask can cancel exactly the task that
     * postDelayed queued.
     */
    private val checkOrderTask = Runnable {
        runCheckOrderTask()
    }

    /**
     * Both registrations must be mirrored in onCleared, or the center keeps a reference to this
     * ViewModel after it is cleared.
     */
    init {
        ImCustomNotificationCenter.addListener(18, ntfListener)
        ImCustomNotificationCenter.addListener(32, ntfListener)
    }

    /**
     * Runs a foreground check so the result reaches the UI. It captures unifiedResp into the call
     * before clearing the field, so a second timer run will not query the same order again. With
     * no pending order it only logs.
     */
    private fun runCheckOrderTask() {
        val tradeNo = unifiedResp?.data?.tradeNo
        FMLog.debug("DiamondPurchaseViewModel", "CheckOrderTask $tradeNo")
        if (tradeNo != null) {
            checkOrder(tradeNo, false, unifiedResp)
            unifiedResp = null
        }
    }

    /**
     * Null, empty or unparsable JSON returns without posting anything. A success result carries no
     * tradeNo, so handlePayResult schedules no delayed order check for it.
     */
    fun handleRechargeResult(result: String?) { // 处理 JSON 形式的支付结果
        if (result.isNullOrEmpty()) {
            return
        }
        val resp = JsonUtils.fromJson(result, MiniProgramPayResp::class.java)
        if (resp == null) {
            return
        }
        // For example, payState 1 with totalDiamond 300 gives a code 0 result whose message is
        // formatted with 300. Any other payState becomes a failure result.
        val payResult = if (resp.payState == 1) {
            ThirdPartyPayResult(
                0,
                ResourceUtils.getString(R.string.pay_recharge_success),
                ResourceUtils.getString(
                    R.string.pay_success_diamond_got_format,
                    resp.totalDiamond
                ),
                null,
                ResourceUtils.getString(R.string.common_get_it),
                null,
                0,
                resp.giveDiamond,
                resp.totalDiamond
            )
        } else {
            ThirdPartyPayResult.Companion().createFailureResult(2, null)
        }
        handlePayResult(payResult)
    }

    /**
     * isBackground true only refreshes the user's cash data when the query returns. False also
     * publishes a success result, or hands resp back through unifiedRespLive.
     */
    fun checkOrder(tradeNo: String, isBackground: Boolean, resp: PayUnifiedRespV2?) {
        FMLog.info(
            "DiamondPurchaseViewModel",
            "checkOrder tradeNo=$tradeNo, background=$isBackground"
        )
        val callback = QueryOrderCallback(isBackground, resp)
        Axis.getService(IPayApiService::class.java)?.checkOrder(
            tradeNo,
            callback
        )
    }

    // 处理杉德支付
    fun payBySandPay(
        activity: Activity,
        channelInfo: PayChannelInfo,
        resp: PayUnifiedRespV2,
    ) {
        // Only an ext payChannel of 7 launches the cashier. Anything else, including a null ext,
        // shows the generic failure dialog.
        if (channelInfo.ext?.payChannel == 7) {
            // A null sandPayOrderJson is serialized as an empty object, so the cashier still
            // receives a JSON string.
            val json = JsonUtils.toJson(resp.data.sandPayOrderJson ?: Any())
            PayUtil.CashierPaySingle(
                activity,
                json.orEmpty(),
                SandPayResultListener(activity, resp, json)
            )
        } else {
            showErrorDialog(
                message = ResourceUtils.getString(R.string.pay_fail_dialog_content)
            )
        }
    }

    // 获取钻石价格列表请求
    fun fetchDiamondList(asyncProductAmount: Boolean = false) {
        // The notification listener calls this with the default false, so those refreshes always
        // use the fallback request.
        FMLog.debug("DiamondPurchaseViewModel", "getDiamondList:$asyncProductAmount")
        val req = if (asyncProductAmount) {
            DiamondListRequest()
        } else {
            DiamondListFallbackRequest()
        }
        HttpMaster.request(
            req,
            object : ResponseCallback<List<DiamondGoods>> {
                override fun onSuccess(
                    from: DataFrom?,
                    resp: List<DiamondGoods>?
                ) {
                    FMLog.info(
                        "DiamondPurchaseViewModel",
                        "getDiamondList success " + resp?.size
                    )
                    // LiveData's value setter has to be called on the main thread, so this relies
                    // on the callback being delivered there.
                    _diamondGoods.value = resp
                }

                override fun onFail(
                    from: DataFrom?,
                    error: HttpErrorRsp?
                ) {
                    FMLog.error("DiamondPurchaseViewModel", "getDiamondList failed $error")
                    _httpError.value = error
                }
            }
        )
    }

    // 获取支付通道数据
    fun requestPayChannels(goods: DiamondGoods) {
        // The goods passed in is only carried through to the channelList result. The channel
        // request itself is sent with an empty string as its first argument.
        FMLog.info("DiamondPurchaseViewModel", "getPayChannelList")
        val callback = object : ResponseCallback<PayChannelListResp?> {
            override fun onSuccess(
                from: DataFrom?,
                resp: PayChannelListResp?
            ) {
                FMLog.info("DiamondPurchaseViewModel", "getPayChannelList success:$resp")
                // A null response or an empty channel list is treated as the feature being
                // unavailable: a dialog is shown and channelList is not updated.
                if (!resp?.payChannelList.isNullOrEmpty()) {
                    _channelList.value =
                        ApiResult2.success(
                            goods,
                            resp
                        )
                } else {
                    showErrorDialog(message = "充值功能暂时无法使用，请联系客服咨询。")
                }
            }

            override fun onFail(
                from: DataFrom?,
                rsp: HttpErrorRsp?
            ) {
                FMLog.error("DiamondPurchaseViewModel", "getPayChannelList failed:$rsp")
                _httpError.value = rsp
            }
        }
        Axis.getService(IPayApiService::class.java)?.getPayChannelList(
            "",
            callback
        )
    }

    // 获取首充商品列表请求
    fun requestFirstRechargeList() {
        // Both outcomes go to firstRecharge, so the observer always gets a result for each call.
        FMLog.debug("DiamondPurchaseViewModel", "getFirstRechargeList")
        val req = FirstRechargeListRequest()
        HttpMaster.request(
            req,
            object : ResponseCallback<GetRechargeActivityGoodsListResp?> {
                override fun onSuccess(
                    from: DataFrom?,
                    resp: GetRechargeActivityGoodsListResp?
                ) {
                    FMLog.info(
                        "DiamondPurchaseViewModel",
                        "getFirstRechargeList success ${resp?.list?.size}"
                    )
                    _firstRecharge.value = ApiResult2.success(resp, null)
                }

                override fun onFail(
                    from: DataFrom?,
                    error: HttpErrorRsp?
                ) {
                    FMLog.error("DiamondPurchaseViewModel", "getFirstRechargeList failed $error")
                    _firstRecharge.value = ApiResult2.failure(null, error)
                }
            }
        )
    }

    /**
     * Failures are only logged, and the UI keeps whatever agreement state it had.
     */
    fun requestAgreementStatus() {
        val req = AgreementStatusRequest()
        HttpMaster.request(
            req,
            object : ResponseCallback<AgreementStatus?> {
                override fun onSuccess(
                    from: DataFrom?,
                    resp: AgreementStatus?
                ) {
                    FMLog.info(
                        "DiamondPurchaseViewModel",
                        "getRechargeAgreementCheckedStatus success=$resp"
                    )
                    if (resp != null) {
                        _agreementChecked.value = resp
                    }
                }

                override fun onFail(
                    from: DataFrom?,
                    error: HttpErrorRsp?
                ) {
                    FMLog.info(
                        "DiamondPurchaseViewModel",
                        "getRechargeAgreementCheckedStatus failed=$error"
                    )
                }
            }
        )
    }

    /**
     * Every shown caller overrides only the message, so the title, buttons and failure icon stay
     * the same.
     */
    fun showErrorDialog(
        title: String = "温馨提示",
        message: String,
        negativeBtn: String = "关闭",
        positiveBtn: String = "联系客服",
    ) {
        // The positive button opens the customer-service route.
        _dialog.value = CommonStatusDialogConfig(
            title,
            message,
            R.drawable.common_status_dialog_icon_failed,
            positiveBtn,
            "/setting/customerService",
            negativeBtn,
            true,
            true,
            Gravity.CENTER,
            false,
        )
    }

    /**
     * Code 0 counts as success: the fail count is reset, cash data is refreshed, IndexEvent is
     * posted, and a background order check is scheduled if a tradeNo exists. Every result, success
     * or not, is then published.
     */
    fun handlePayResult(payResult: ThirdPartyPayResult) {
        FMLog.info("DiamondPurchaseViewModel", "onPayResultResp payResult=$payResult")
        if (payResult.result == 0) {
            DiamondPurchaseBaseFragment.setFailCount(0)
            val tradeNo = payResult.tradeNo
            if (tradeNo != null) {
                FMTaskExecutor.getInstance().executeDelayed(
                    {
                        // 延迟检查订单状态
                        checkOrderDelayed(tradeNo)
                    },
                    DELAY_CHECK_ORDER
                )
            }
            Axis.getService(IPayApiService::class.java)?.updateUserCashData()
            // 支付状态变化事件
            EventPoster.INSTANCE.post(IndexEvent(payResult.canContinueCall))
        }
        // postValue is used because this can be reached from pay client callbacks that may not run
        // on the main thread.
        _payResult.postValue(payResult)
    }

    /**
     * Reads unifiedResp when the delay fires, not when it was scheduled. Because the check runs in
     * background mode, that value does not affect what is published.
     */
    private fun checkOrderDelayed(tradeNo: String) {
        checkOrder(
            tradeNo = tradeNo,
            isBackground = true,
            resp = unifiedResp
        )
    }

    fun dispatchPayUnified(
        activity: BaseActivity,
        channelInfo: PayChannelInfo,
        unifiedResp: PayUnifiedRespV2,
    ) {
        // Skips the payment if the activity is already gone, so no SDK is launched on a dead
        // screen.
        if (ErrorToaster.isFinished(activity)) {
            FMLog.error("DiamondPurchaseViewModel", "onPayUnifiedOrderSuccess but activity had finish")
            return
        }
        FMLog.info("DiamondPurchaseViewModel", "onPayUnifiedOrderSuccess type=${channelInfo.channelType}")
        when (channelInfo.channelType) {
            1 -> {
                Analytics.trackEvent("WxPayClientSendReq")
                // Only this path stores the pending order, because its result comes back later
                // through handleOrderResponse or the resume timer.
                this@DiamondPurchaseViewModel.unifiedResp = unifiedResp
                mWxPayClient.pay(activity, unifiedResp)
            }

            2 -> {
                Analytics.trackEvent("AliPayClientSendReq")
                activity.showLoading()
                // The Alipay result arrives in this callback, so the pending order is cleared
                // before the result is handled.
                mAliPayClient.pay(activity, unifiedResp) {
                    clearPendingOrder()
                    handlePayResult(it)
                }
            }

            8 -> {
                payBySandPay(activity, channelInfo, unifiedResp)
            }

            else -> {
                showErrorDialog(
                    message = ResourceUtils.getString(R.string.pay_unsupport_pay_channel)
                )
            }
        }
    }

    /**
     * Does nothing unless an order is pending. Removing before posting means repeated calls, such
     * as on every resume, leave a single check queued 1000 ms later.
     */
    fun startCheckOrderTimer() {
        unifiedResp.takeIf { it != null }?.let {
            FMTaskExecutor.Companion.let {
                it.getInstance().removeTask(checkOrderTask)
                it.getInstance().postDelayed(checkOrderTask, 1000L)
            }
        }
    }

    fun payUnifiedOrder(
        activity: BaseActivity,
        goods: DiamondGoods,
        channelInfo: PayChannelInfo,
        from: String,
        imId: String,
        cname: String,
    ) {
        FMLog.info(
            "DiamondPurchaseViewModel",
            "payUnifiedOrder goodsId=$goods, from=$from, channel=$channelInfo"
        )
        // The first-recharge flag comes from the goods itself, not from the firstRecharge list.
        val isFirstCharge = goods.isFirstRecharge
        val callback = PayUnifiedCallback(channelInfo, activity)
        Axis.getService(IPayApiService::class.java)?.payUnifiedOrder(
            goods.goodsId,
            channelInfo.channelId,
            from,
            imId,
            isFirstCharge,
            cname,
            callback
        )
    }

    /**
     * Clears both the field and the queued timer. Leaving either in place could trigger a second
     * check of an order already handled.
     */
    fun clearPendingOrder() {
        this.unifiedResp = null
        FMTaskExecutor.getInstance().removeTask(checkOrderTask)
    }

    /**
     * A null from handlePayResponse returns without publishing. The pending order has already been
     * cleared by then.
     */
    fun handleOrderResponse(resp: ThirdPayResponse) {
        clearPendingOrder()
        handlePayResult(mWxPayClient.handlePayResponse(resp) ?: return)
    }

    /**
     * Mirrors the registrations made in init and cancels any queued order check.
     */
    override fun onCleared() {
        ImCustomNotificationCenter.removeListener(18, ntfListener)
        ImCustomNotificationCenter.removeListener(
            32,
            ntfListener
        )
        clearPendingOrder()
    }

    /**
     * resp is the unified order captured at query time. It supplies the success texts and diamond
     * counts that the query response does not carry.
     */
    private inner class QueryOrderCallback(
        private val background: Boolean,
        private val resp: PayUnifiedRespV2?,
    ) : ResponseCallback<QueryOrderResp> {
        override fun onSuccess(
            from: DataFrom?,
            resultResp: QueryOrderResp?
        ) {
            FMLog.info("DiamondPurchaseViewModel", "queryOrderV2 success=$resultResp")
            Analytics.trackEvent("PayResultRespSuccess")
            // A null body only logs and tracks. Cash data is refreshed for any non-null body, in
            // background mode too.
            resultResp?.let {
                Axis.getService(IPayApiService::class.java)?.updateUserCashData()
                if (background) {
                    return
                }
                if (resp != null) {
                    // Only the exact state "SUCCESS" counts as paid. Any other state hands the
                    // order back through unifiedRespLive.
                    if (resultResp.tradeState == "SUCCESS") {
                        DiamondPurchaseBaseFragment.setFailCount(0)
                        val payResult = ThirdPartyPayResult(
                            0,
                            ResourceUtils.getString(R.string.pay_recharge_success),
                            resp.ext.successMessage ?: "充值成功",
                            "",
                            ResourceUtils.getString(R.string.common_get_it),
                            resp.data.tradeNo,
                            resp.ext.canContinueCall,
                            resp.ext.giveDiamond,
                            resp.ext.totalDiamond,
                        )
                        // Published directly rather than through handlePayResult, so no extra
                        // delayed check is scheduled.
                        _payResult.value = payResult
                        EventPoster.INSTANCE.post(IndexEvent(resp.ext.canContinueCall))
                    } else {
                        _unifiedResp.value = resp
                    }
                }
            }
        }

        override fun onFail(
            from: DataFrom?,
            rsp: HttpErrorRsp?
        ) {
            FMLog.error("DiamondPurchaseViewModel", "queryOrderV2 failed=$rsp")
            Analytics.trackEvent("PayResultRespFail", rsp?.code.toString())
            // Background failures stay silent. Foreground failures hand the order back so the user
            // can check again.
            if (background) {
                return
            }
            if (resp != null) {
                _unifiedResp.value = resp
            }
        }
    }

    private inner class SandPayResultListener(
        private val activity: Activity,
        private val resp: PayUnifiedRespV2,
        private val orderJson: String?,
    ) : OnPayResultListener {
        override fun onError(
            errCode: String?,
            errMsg: String?
        ) {
            FMLog.error(
                "DiamondPurchaseViewModel",
                "dealSandPay onError $errCode, $errMsg, orderJson=$orderJson"
            )
            // The failure is reported under the order's tradeNo before the dialog is shown.
            Axis.getService(IPayApiService::class.java)?.reportThirdPartyPayResult(
                resp.data.tradeNo,
                0,
                "code=-1|msg=$errCode",
                errMsg ?: ""
            )
            // Shows the SDK error code itself as the message when one is present, falling back to
            // the generic text.
            showErrorDialog(
                message = errCode ?: ResourceUtils.getString(R.string.pay_fail_dialog_content),
            )
        }

        override fun onSuccess(orderInfo: OrderInfo?) {
            FMLog.info("DiamondPurchaseViewModel", "dealSandPay onSuccess $orderInfo")
            // The activity must still be alive, since the mini program is launched from it.
            if (activity.isDestroyed || activity.isFinishing) {
                FMLog.error(
                    "DiamondPurchaseViewModel",
                    "CashierPaySingle success but activity had finish"
                )
                return
            }
            // The product code returned must match the one in the order. A mismatch or a null
            // orderInfo is treated as a failure.
            if (resp.data.sandPayOrderJson?.product_code != orderInfo?.productCode || orderInfo == null) {
                showErrorDialog(
                    message = ResourceUtils.getString(R.string.pay_fail_dialog_content)
                )
                return
            }
            // Stored before launching, so the resume timer can check this order when the user
            // returns from the mini program.
            this@DiamondPurchaseViewModel.unifiedResp = resp
            mWxPayClient.launchMiniProgram(activity, orderInfo)
        }
    }

    private inner class PayUnifiedCallback(
        private val info: PayChannelInfo,
        private val activity: BaseActivity,
    ) : ResponseCallback<PayUnifiedRespV2?> {
        override fun onSuccess(
            from: DataFrom?,
            resp: PayUnifiedRespV2?
        ) {
            FMLog.info("DiamondPurchaseViewModel", "payUnified success $resp")
            Analytics.trackEvent("PayUnifiedOrderSuccess", info.channelType.toString())
            // An order without data cannot be dispatched, so it is treated as a failure.
            if (resp?.data != null) {
                this@DiamondPurchaseViewModel.dispatchPayUnified(activity, info, resp)
            } else {
                showErrorDialog(
                    message = ResourceUtils.getString(R.string.pay_fail_dialog_content)
                )
            }
        }

        override fun onFail(
            from: DataFrom?,
            rsp: HttpErrorRsp?
        ) {
            FMLog.error("DiamondPurchaseViewModel", "payUnified failed $rsp")
            Analytics.trackEvent("PayUnifiedOrderFail", "${info.channelType}_${rsp?.code}")
            // Prefers the server's message over the generic failure text.
            showErrorDialog(
                message = rsp?.message ?: ResourceUtils.getString(R.string.pay_fail_dialog_content)
            )
        }
    }

    /**
     * DELAY_CHECK_ORDER is the wait before handlePayResult's background check, 1500 ms, which is
     * longer than the 1000 ms resume timer.
     */
    companion object {
        // 支付成功后延迟检查订单状态的时间（毫秒）
        private const val DELAY_CHECK_ORDER: Long = 1500
    }
}
