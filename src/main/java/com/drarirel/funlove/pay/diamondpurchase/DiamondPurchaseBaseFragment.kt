/*
 * Runs the diamond recharge flow: a goods choice asks the activity-scoped view model for pay
 * channels, and the answer becomes an immediate payment, an authorization prompt or a channel
 * picker, with the chosen channel turned into a unified order. LiveData streams from the view
 * model drive every dialog and the loading state. EventBus events from third-party pay callbacks
 * and mini programs are passed back to the view model to settle. The call scene, read from the
 * from argument, replaces the confirm and failure dialogs with toasts or silence and may close the
 * activity after success. Observers attach in onLazyInit, while EventBus and the screen-on
 * receiver are registered in onCreate and released in onDestroy.
 */
package com.drarirel.funlove.pay.diamondpurchase

import httperror.HttpErrorHelper
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import tradereport.TradeReporter
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.PayChannelInfo
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2
import com.drarirel.funlove.pay.base.PurchaseBaseActivity
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.core.fragment.BaseFragment
import com.dorrolia.framework.core.fragment.LazyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import result.HttpResult
import pay.response.ThirdPayResponse
import resource.ResourceUtils
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.CommonStatusDialog
import pay.client.ThirdPartyPayResult
import pay.discount.DiscountRechargeManager
import pay.ui.MenuItemData
import pay.ui.PayChannelSelectDialog
import toast.ToastUtil
import app.event.RechargeSuccessEvent
import app.event.DiscountRechargeBuyEvent
import app.diamond.pay.PayFailedDialog
import titlebar.TitleBarConfig
import wallet.PayFragmentHost
import miniprogram.MiniProgramEvent
import wechat.WxAppChecker
import errorhandler.ErrorHandler
import wallet.PayChannelListResp

open class DiamondPurchaseBaseFragment : LazyFragment(), PayFragmentHost {
    /**
     * Scoped to the activity, so every fragment of that activity shares one view model and its
     * LiveData. The first access must happen while the fragment is attached.
     */
    val viewModel by lazy {
        val owner = requireActivity()
        ViewModelProvider(owner).get(DiamondPurchaseViewModel::class.java)
    }

    /**
     * Refetches the diamond list each time the screen turns on. Any other action falls through the
     * when and is ignored.
     */
    private val screenLockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON -> {
                    viewModel.fetchDiamondList()
                }
            }
        }
    }

    /**
     * Created once and reused as the page content and as the handler for the delayed auth retry,
     * which is why onDestroy cancels the retry through it.
     */
    private var container: View? = null
    /**
     * Filled from arguments in onCreateView and passed to payUnifiedOrder together with cname and
     * targetImId. from also decides isCallScene.
     */
    var from: String = ""
    var cname: String = ""
    var targetImId: String = ""

    /**
     * Defaults to true when the argument is missing. It is read only in the call scene, after a
     * successful payment.
     */
    var finishAfterRecharge: Boolean = true

    companion object {
        /**
         * Kept in the companion, so the count is shared by every instance and outlives the
         * fragment. It only grows here, and setFailCount is the only way to set it back.
         */
        private var failCount: Int = 0

        fun setFailCount(failCount: Int) {
            DiamondPurchaseBaseFragment.failCount = failCount
        }
    }

    /**
     * Returns the same FrameLayout on every call after the first. Subclasses may override it to
     * supply their own content view.
     */
    open fun getOrCreateContainer(): View {
        if (container != null) {
            return container!!
        } else {
            container = FrameLayout(requireContext())
            return container!!
        }
    }

    /**
     * Holds the channel list while the user is away for authorization, so pendingRunnable can show
     * the chooser afterwards. It is cleared once used.
     */
    private var pendingPurchase: HttpResult<DiamondGoods, PayChannelListResp?>? = null

    /**
     * This is a substring test, so any from value that contains either marker counts as a call.
     */
    private fun isCallScene(): Boolean {
        return from.contains("video_call") || from.contains("audio_call")
    }

    override fun onLazyInit() {
        observeViewModel()
    }

    /**
     * 支付成功时直接退出支付界面
     */
    open fun isFinishOnSuccess(): Boolean {
        return false
    }

    /**
     * Copied into the page config by createPageConfig. The base class keeps the page open on an
     * outside touch.
     */
    open fun shouldCancelOnOutsideTouch(): Boolean {
        return false
    }

    /**
     * Maps the id picked in the dialog back to its channel. Ids are compared as channelId strings
     * because showPayChannelChooser hands them to MenuItemData as text.
     */
    class ChannelSelectListener(
        private val list: List<PayChannelInfo>,
        private val fragment: DiamondPurchaseBaseFragment,
        private val goods: DiamondGoods
    ) : PayChannelSelectDialog.OnChannelSelectListener {
        override fun onChannelSelected(dialog: Dialog, id: String) {
            dialog.dismiss()
            // An id with no matching channel only dismisses the dialog and pays nothing.
            val payChannelInfo = list.find { it.channelId.toString() == id } ?: return
            fragment.startPayByChannel(goods, payChannelInfo)
        }
    }

    /**
     * Every observer except unifiedRespLive's null path hides the loading indicator first, so the
     * one shown by onGoodsSelected or startPayByChannel ends whatever the outcome.
     */
    open fun observeViewModel() {
        viewModel.channelList.observe(this) {
            hideLoading()
            // With a single channel, handlePayInfoLoaded shows loading again straight away because
            // it starts the payment.
            handlePayInfoLoaded(it)
        }
        viewModel.httpError.observe(this) { rsp ->
            hideLoading()
            // 10001: 支付渠道异常，引导联系客服
            if (rsp?.code == 10001) {
                showChannelFailedDialog(rsp?.message.orEmpty())
            } else {
                HttpErrorHelper.handleError(this, rsp)
            }
        }
        viewModel.dialog.observe(this) { cfg ->
            hideLoading()
            // Both buttons only dismiss; the dialog just shows a status config from the view
            // model.
            CommonStatusDialog(requireActivity(), cfg, object : CommonStatusDialog.CommonStatusDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "DialogResult").show()
        }
        viewModel.unifiedRespLive.observe(this) {
            hideLoading()
            if (it == null) return@observe
            // In a call the user gets a toast instead of the paid/not-paid question, so order
            // polling is not started from here.
            if (isCallScene()) {
                ToastUtil.showText("充值失败")
            } else {
                showPaymentConfirmDialog(it)
            }
        }

        viewModel.payResult.observe(this) { thirdPartyPayResult ->
            hideLoading()
            if (thirdPartyPayResult == null) return@observe
            // A result of 0 counts as success: RechargeSuccessEvent tells other subscribers, and a
            // discount is requested.
            if (thirdPartyPayResult.result == 0) {
                EventBus.getDefault().post(RechargeSuccessEvent())

                DiscountRechargeManager.INSTANCE.requestDiscount()

                if (isCallScene()) {
                    // In a call, isFinishOnSuccess and finishAfterRecharge can each close the
                    // activity. If both are false, the page stays open.
                    handlePayResult(thirdPartyPayResult, isFinishOnSuccess())
                    if (finishAfterRecharge) {
                        this.activity?.finish()
                    }
                } else {
                    handlePayResult(thirdPartyPayResult, isFinishOnSuccess())
                }
            } else if (thirdPartyPayResult.tradeNo != null) {
                if (!isCallScene()) {
                    showPayFailTips(thirdPartyPayResult.tradeNo!!)
                }
            } else {
                FMLog.error("DiamondPurchaseBaseFragment", "pay result, trade no is null")
            }
        }
    }

    /**
     * Entry point for a goods pick. Loading stays up until channelList or httpError arrives.
     */
    override fun onGoodsSelected(goods: DiamondGoods) {
        showLoading()
        viewModel.requestPayChannels(goods)
    }

    /**
     * Both the channel type and the ext pay channel are tested, so either field alone triggers the
     * install check before any order is made.
     */
    fun startPayByChannel(goods: DiamondGoods, payChannelInfo: PayChannelInfo) {
        val payChannel = payChannelInfo.channelType
        val payChannelTypeV2 = payChannelInfo.ext?.payChannel
        // 微信相关渠道需要先安装微信
        if (payChannel == 1 || payChannel == 7 || payChannelTypeV2 == 1 || payChannelTypeV2 == 7) {
            if (!WxAppChecker.isInstalled()) {
                FMLog.error("DiamondPurchaseBaseFragment", "WX App is not Installed")
                ToastUtil.showResource(R.string.we_chat_uninstall_tips)
                return
            }
        }
        // Loading is hidden by whichever of unifiedRespLive, payResult, dialog or httpError the
        // order produces.
        showLoading()
        viewModel.payUnifiedOrder(
            requireActivity() as BaseActivity,
            goods,
            payChannelInfo,
            from, targetImId, cname
        )
    }

    /**
     * Chooses between paying at once, asking for authorization first, or letting the user pick.
     * The response must be non-null here. A single channel skips the auth check entirely, while an
     * empty list falls through to an empty chooser.
     */
    fun handlePayInfoLoaded(result: HttpResult<DiamondGoods, PayChannelListResp?>) {
        // 只有一个渠道，直接拉起支付
        if (result.response!!.payChannelList.size == 1) {
            val payChannelInfo = result.response!!.payChannelList.first()
            startPayByChannel(result.goods, payChannelInfo)
            return
        }

        val auth = result.response!!.auth
        // Authorization is never asked for in a call; that case goes straight to the chooser.
        if (auth != null && ErrorHandler.needsAuth(auth.code) && !isCallScene()) {
            pendingPurchase = result
            val listener = object : ErrorHandler.AuthDialogListener {
                override fun onPositiveButtonClick(dialog: Dialog): Boolean {
                    dialog.dismiss()
                    val meApi = Axis.getService(IMeApiService::class.java)
                    meApi?.toAuth(requireActivity(), auth.code)
                    // The chooser comes back one second after the user leaves for authorization.
                    // It runs once, because pendingRunnable clears pendingPurchase.
                    container?.postDelayed(pendingRunnable, 1000)
                    return true
                }

                override fun onNegativeButtonClick(dialog: Dialog): Boolean {
                    showPayChannelChooser(result.goods, result.response!!.payChannelList)
                    // The negative path opens the chooser without dismissing the dialog itself and
                    // returns false, unlike the positive path.
                    return false
                }
            }
            ErrorHandler.showAuthDialog(
                requireActivity(),
                auth.title.orEmpty(),
                auth.message.orEmpty(),
                auth.code,
                listener = listener
            )
            return
        }
        showPayChannelChooser(result.goods, result.response!!.payChannelList)
    }

    /**
     * Shown for the channel error code. The positive button opens customer service; the negative
     * button only closes the dialog.
     */
    private fun showChannelFailedDialog(msg: String) {
        val title = ResourceUtils.getString(com.drarirel.funlove.pay.R.string.common_kind_tips)
        val negative = ResourceUtils.getString(com.drarirel.funlove.pay.R.string.common_close)
        val positive = ResourceUtils.getString(com.drarirel.funlove.pay.R.string.contact_customer_service)
        // Mask 24576 (8192 | 16384) takes the default button colours.
        val config = CommonDialogConfig(
            title, 0, msg, 0, null, false, negative, 0, positive, null, 0, true, false, 0, 0, 0, 24576, null
        )
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                Axis.getService(IMeApiService::class.java)?.toCustomerService(requireActivity())
            }
        }
        CommonDialog(requireActivity(), config, listener, "PayChannelFailedDialog").show()
    }

    /**
     * Each menu item's id is the channel id as text, so ChannelSelectListener can find the channel
     * again.
     */
    fun showPayChannelChooser(goods: DiamondGoods, list: List<PayChannelInfo>) {
        val listener = ChannelSelectListener(list, this, goods)
        val menu = list.map {
            MenuItemData(
                it.channelId.toString(),
                it.title,
                it.icon,
                it.activityTips
            )
        }
        PayChannelSelectDialog(
            requireActivity(),
            menu,
            listener
        ).show()
    }

    /**
     * Because failCount is shared and never reset here, the first two failures are silent and the
     * third and every later one open PayFailedDialog. For example, counts 1 and 2 show nothing,
     * while 3 and 4 each show the dialog.
     */
    fun showPayFailTips(tradeNo: String) {
        failCount += 1
        if (failCount >= 3) {
            PayFailedDialog(requireContext(), tradeNo).show()
        }
    }

    /**
     * Shown after a unified order outside a call. Paid hands the order to the activity's polling;
     * not paid counts one failure.
     */
    private fun showPaymentConfirmDialog(b: PayUnifiedRespV2) {
        val color = ResourceUtils.getColor(com.drarirel.funlove.pay.R.color.dialog_btn_normal_color)
        // The button roles are crossed: the negative button means "paid" and the positive button
        // means "not paid".
        // Mask 8192 takes the default negative button colour.
        val config = CommonDialogConfig(
            "", 0, "是否已完成支付?", 0, null, false, "已支付", 0, "未支付", null, 0, true, true, 0, color, 0, 8192, null
        )
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                activity?.let {
                    // Polling only starts when the host is a PurchaseBaseActivity. Anywhere else,
                    // paid just closes the dialog.
                    if (it is PurchaseBaseActivity) {
                        it.startOrderPolling(b)
                    }
                }
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                showPayFailTips(b.data.tradeNo!!)
            }
        }
        CommonDialog(requireActivity(), config, listener, "confirmPayResult").show()
    }

    /**
     * The trade report runs 1.2 seconds later on the main looper, even if the page has closed by
     * then. Finishing is separate and needs both success and the finish flag.
     */
    private fun handlePayResult(result: ThirdPartyPayResult, finish: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                TradeReporter.report(
                    result.totalDiamond,
                    result.giveDiamond
                )
            },
            1200L
        )
        if (result.result == 0 && finish) {
            requireActivity().finish()
        }
    }

    /**
     * Posted after authorization. It does nothing if pendingPurchase has already been used.
     */
    private val pendingRunnable = Runnable {
        pendingPurchase?.let {
            showPayChannelChooser(it.goods, it.response!!.payChannelList)
            pendingPurchase = null
        }
    }

    /**
     * The content view comes from getOrCreateContainer, so it is the same view that the auth retry
     * is posted to.
     */
    override fun createPageConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = getOrCreateContainer())
        config.cancelOnOutsideTouch = shouldCancelOnOutsideTouch()
        config.theme = 0

        return config
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccessEvent(event: RechargeSuccessEvent) {

    }

    /**
     * The discount offer's buy button: its goods is ordered as a goods picked here, by the page on
     * screen only (a call page's purchase panel may stay alive behind the purchase page).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountRechargeBuyEvent(event: DiscountRechargeBuyEvent) {
        // Only the resumed page reacts, and the request goes through the same channel lookup as a
        // tapped goods.
        if (isResumed) onGoodsSelected(DiamondGoods(event.goodsId, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun miniProgramExtMsg(resp: MiniProgramEvent) {
        FMLog.debug(
            "DiamondPurchaseBaseFragment",
            "miniProgramExtMsg resp=" + resp.extMsg
        )
        // The mini program's ext message goes to the view model, which settles the recharge.
        viewModel.handleRechargeResult(resp.extMsg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun thirdPayResp(resp: ThirdPayResponse) {
        FMLog.debug(
            "DiamondPurchaseBaseFragment",
            "wechatPayResp errCode:${resp.wxResp?.errCode}; msg:${resp.wxResp?.errStr}"
        )
        // The third-party pay response is only logged here; the view model handles the order.
        viewModel.handleOrderResponse(resp)
    }

    override fun getFragment(): BaseFragment {
        return this
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        // Registered on the fragment's context, so onDestroy must unregister while a context is
        // still available.
        requireContext().registerReceiver(screenLockReceiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments become empty strings, so from, cname and targetImId are never null.
        from = arguments?.getString("from") ?: ""
        cname = arguments?.getString("cname") ?: ""
        targetImId = arguments?.getString("target_imid") ?: ""

        finishAfterRecharge = arguments?.getBoolean("finish_while_recharge_successful", true) ?: true
        FMLog.debug("DiamondPurchaseBaseFragment", "onCreateView from=" + from + ", imId=" + targetImId + ", cname=" + cname + ", FinishWhileRechargeSuccessful=" + finishAfterRecharge)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // The receiver is removed before super.onDestroy while requireContext still works. The
        // pending auth retry is then removed so that it cannot open a chooser after destruction.
        requireContext().unregisterReceiver(screenLockReceiver)

        super.onDestroy()
        EventBus.getDefault().unregister(this)
        container?.removeCallbacks(pendingRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Order checking restarts on every resume, including when the user returns from another
        // app.
        viewModel.startCheckOrderTimer()
    }

    /**
     * Does nothing when the host activity is not a BaseActivity; hideLoading behaves the same way.
     */
    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

}
