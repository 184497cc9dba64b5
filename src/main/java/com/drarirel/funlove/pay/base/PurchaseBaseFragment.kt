/*
 * Drives a diamond purchase from choosing a payment channel to confirming the payment.
 * `requestGoods` asks the view model for channels, and the channel list or error comes back
 * through observers into `onPayChannels`. From there `handlePayInfo` either pays at once, shows an
 * auth prompt, or shows a channel picker, and `startPay` places the unified order. The order reply
 * reaches `onPayResult`, which asks the user whether payment finished and hands off to a query
 * dialog or the host activity's polling. Third-party payment replies arrive over EventBus and go
 * back to the view model, while `goods` and `pendingPayInfo` carry state between these steps.
 */
package com.drarirel.funlove.pay.base

import httperror.HttpErrorHelper
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import errorhandler.ErrorHandler
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.PayChannelInfo
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseViewModel
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.core.fragment.LazyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import wechat.WxAppChecker
import result.ApiResult2
import result.HttpResult
import wallet.PayChannelListResp
import pay.response.ThirdPayResponse
import resource.ResourceUtils
import pay.ui.MenuItemData
import pay.ui.PayChannelSelectDialog
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.CommonStatusDialog
import app.dialog.CommonStatusDialogConfig
import toast.ToastUtil
import app.diamond.pay.PayFailedDialog

abstract class PurchaseBaseFragment : LazyFragment() {
    private val LOG = "PurchaseBaseFragment"

    companion object

    /**
     * Scoped to the host activity through `requireActivity()`, so it must not be read before the
     * fragment is attached.
     */
    private val purchaseVMLazy = lazy {
        ViewModelProvider(requireActivity()).get(DiamondPurchaseViewModel::class.java)
    }
    val purchaseVM: DiamondPurchaseViewModel get() = purchaseVMLazy.value

    // Shows the channel list kept back while the user went to the auth page
    private val refreshRunnable = Runnable {
        showPendingChannelList()
    }

    /**
     * Set when the auth dialog is shown; `showPendingChannelList` consumes it once and clears it.
     */
    private var pendingPayInfo: PayChannelListResp? = null
    /**
     * Goods from the last successful channel result; `startPay` places no order while this is
     * null.
     */
    private var goods: DiamondGoods? = null
    /**
     * The values "video_call" and "audio_call" mark a purchase started from a call, which changes
     * the auth and result handling.
     */
    var from: String = ""
        private set
    private var imId: String = ""
    private var cname: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with `unregister` in `onDestroy`, so `thirdPayResp` receives events for the
        // fragment's whole life, not only while it is visible.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Read again on every view creation; missing arguments become "".
        from = arguments?.getString("from") ?: ""
        cname = arguments?.getString("cname") ?: ""
        imId = arguments?.getString("target_imid") ?: ""

        FMLog.debug(LOG, "onCreateView from=$from, imId=$imId, cname=$cname")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the refresh posted after going to the auth page so it cannot run after destroy.
        getRootView()?.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the view model's order check each time the fragment resumes, for example when
        // returning from a payment app.
        purchaseVM.startCheckOrderTimer()
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoadingDialog()
    }

    override fun dismissLoading() {
        (activity as? BaseActivity)?.dismissLoadingDialog()
    }

    override fun lazyLoad() {
        observeViewModel()
    }

    open fun observeViewModel() {
        // Null replies are ignored.
        purchaseVM.unifiedRespLive.observe(this) { it?.let(::onPayResult) }
        purchaseVM.channelList.observe(this) { onPayChannels(it) }
        // A failed request reaches onPayChannels as a failed result.
        purchaseVM.httpError.observe(this) { onPayChannels(ApiResult2.failure(null, it)) }
        // The payment result value is not read here; it only ends the loading state.
        purchaseVM.payResult.observe(this) { dismissLoading() }
        purchaseVM.dialog.observe(this) { dismissLoading(); onStatusDialog(it) }
    }

    private fun onPayResult(v: PayUnifiedRespV2) {
        dismissLoading()
        // For a purchase started from a call, a toast is shown instead of the payment confirmation
        // dialog.
        if (isCallPurchase()) {
            ToastUtil.showToast("充值失败")
        } else {
            showConfirmPayDialog(v)
        }
    }

    private fun onPayChannels(result: HttpResult<*, *>) {
        dismissLoading()
        if (result.isFailure) {
            // On failure, the error slot holds the HTTP error, which goes to the shared error
            // handler.
            HttpErrorHelper.handleError(this, result.error as HttpErrorRsp?)
            return
        }
        // `goods` is replaced even when the channel list turns out to be missing or empty.
        goods = result.data as DiamondGoods?
        // The view model hands the channel list in the result's second slot.
        val c = result.error as PayChannelListResp? ?: return
        // A null or empty channel list ends the flow with a dialog that offers the customer
        // service route.
        if (c.payChannelList.isNullOrEmpty()) {
            showStatusDialog(
                dialogConfig = CommonStatusDialogConfig(
                    "温馨提示", "充值功能暂时无法使用，请联系客服咨询。", R.drawable.common_status_dialog_icon_failed,
                    "联系客服", "/setting/customerService", "关闭", true, true, Gravity.CENTER, true
                )
            )
            return
        }
        handlePayInfo(c)
    }

    /**
     * The positive button opens `PayFailedDialog` for the order's trade number. The negative
     * button starts the host's countdown polling, but only when the host is a
     * `PurchaseBaseActivity`.
     */
    fun showConfirmPayDialog(b: PayUnifiedRespV2) {
        // Mask 8192 takes the default negative button colour.
        val config = CommonDialogConfig(
            "", 0, "是否已完成支付?", 0, null, false, "已支付", 0, "未支付", null, 0, true, true, 0,
            ResourceUtils.getColor(R.color.dialog_btn_normal_color), 0, 8192, null
        )

        val listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                // Throws if the reply has no trade number.
                postPayQuery(b.data.tradeNo!!)
            }

            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                val activity = activity
                if (activity is PurchaseBaseActivity) {
                    activity.startOrderPolling(b)
                }
            }
        }

        CommonDialog(requireActivity(), config, listener, "confirmPayResult").show()
    }

    private fun onStatusDialog(v: CommonStatusDialogConfig) {
        showStatusDialog(v)
    }

    fun isCallPurchase(): Boolean
            = from == "video_call" || from == "audio_call"

    fun requestGoods(goodsId: String, source: String, count: Int) {
        // The loading dialog is closed by the `channelList` or `httpError` observer.
        showLoading()
        purchaseVM.requestPayChannels(DiamondGoods(goodsId, count))
    }

    private fun handlePayInfo(c: PayChannelListResp) {
        // With exactly one channel, the auth check and the picker are both skipped and payment
        // starts on that channel.
        if (c.payChannelList.size == 1) {
            startPay(c.selectedChannel, c.selectedIndex, c.payChannelList.first())
            return
        }

        c.auth?.let { b ->
            if (ErrorHandler.shouldShowAuth(b.code) && !isCallPurchase()) {
                pendingPayInfo = c

                val listener = object : ErrorHandler.AuthDialogListener {
                    override fun onPositiveButtonClick(dialog: Dialog): Boolean {
                        dialog.dismiss()
                        Axis.getService(IMeApiService::class.java)
                            ?.toAuth(requireActivity(), b.code)
                        // After one second the pending list is shown, provided the fragment is
                        // still added by then.
                        getRootView()?.postDelayed(refreshRunnable, 1000)
                        return true
                    }

                    override fun onNegativeButtonClick(dialog: Dialog): Boolean {
                        // Declining auth shows the channel list immediately, and `pendingPayInfo`
                        // stays set.
                        showChannelList(c)
                        return false
                    }
                }

                ErrorHandler.showAuthDialog(
                    context = requireActivity(),
                    title = b.title ?: "",
                    message = b.message ?: "",
                    code = b.code,
                    listener = listener
                )
                return
            }
        }

        showChannelList(c)
    }

    private fun showPendingChannelList() {
        // The guard keeps a late refresh from opening a dialog on a detached fragment.
        if (context != null && isAdded) {
            val k = pendingPayInfo ?: return
            showChannelList(k)
            pendingPayInfo = null
        }
    }

    private fun showChannelList(channelList: PayChannelListResp) {
        val listener = object : PayChannelSelectDialog.OnChannelSelectListener {
            override fun onChannelSelected(dialog: Dialog, id: String) {
                dialog.dismiss()
                // Picker items carry the channel id as a string, so it is compared with
                // `toString()`; an unknown id starts nothing.
                val info = channelList.payChannelList.firstOrNull { it.channelId.toString() == id } ?: return
                startPay(
                    channelList.selectedChannel,
                    channelList.selectedIndex,
                    info
                )
            }
        }

        // Each channel becomes a menu item built from its id string, title, icon and activity
        // tips, in that order.
        val channelItems = channelList.payChannelList
            .map { (it.channelId.toString() to it.title) to (it.icon to it.activityTips) }
            .map { MenuItemData(it.first.first, it.first.second, it.second.first, it.second.second) }

        PayChannelSelectDialog(requireActivity(), channelItems, listener).show()
    }

    private fun startPay(channel: String, index: Int, info: PayChannelInfo) {
        // WeChat channels need the WeChat app installed
        if ((info.channelType == 1
                    || info.channelType == 7
                    || info.ext?.payChannel == 1
                    || info.ext?.payChannel == 7) &&
            !WxAppChecker.isInstalled()
        ) {
            FMLog.error(LOG, "WX App is not Installed")
            ToastUtil.showToastRes(R.string.we_chat_uninstall_tips)
            return
        }

        showLoading()
        // The host must be a `BaseActivity`, or the cast throws.
        purchaseVM.payUnifiedOrder(requireActivity() as BaseActivity, goods ?: return, info, from, imId, cname)
    }

    private fun postPayQuery(tradeNo: String) {
        // Opens a dialog for the given trade number.
        PayFailedDialog(requireContext(), tradeNo).show()
    }

    fun showStatusDialog(
        dialogConfig: CommonStatusDialogConfig,
        listener: CommonStatusDialog.CommonStatusDialogListener? = null
    ) {
        // The dialog is always closed first, then the caller's callback runs if one was given.
        val dialogListener = object : CommonStatusDialog.CommonStatusDialogListener {
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                listener?.onPositiveButtonClick(dialog)
            }

            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                listener?.onNegativeButtonClick(dialog)
            }
        }
        CommonStatusDialog(requireActivity(), dialogConfig, dialogListener, "PayResultDialog").show()
    }

    /**
     * Delivered on the main thread; the view model decides what the third-party reply means for
     * the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun thirdPayResp(resp: ThirdPayResponse) {
        FMLog.debug(LOG, "wechatPayResp errCode:${resp.wxResp?.errCode}; msg:${resp.wxResp?.errStr}")
        purchaseVM.handleOrderResponse(resp)
    }
}
