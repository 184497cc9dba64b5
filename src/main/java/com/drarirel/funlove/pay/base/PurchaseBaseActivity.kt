/*
 * Polls the status of a placed payment order and completes the purchase once the order is
 * confirmed. `startOrderPolling` arms a nine-second countdown that is shown in a toast layout
 * supplied by the subclass. `pollTask` re-queries the order while the countdown runs and shows a
 * failure dialog when it runs out. When the view model publishes a paid order, the countdown is
 * stopped, the user's cash data is refreshed, a recharge event is posted, the diamond amounts are
 * reported and, if the subclass asks for it, the activity finishes.
 */
package com.drarirel.funlove.pay.base

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import tradereport.TradeReporter
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import router.Router
import ui.ViewUtils
import org.greenrobot.eventbus.EventBus
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.RechargeSuccessEvent
import app.diamond.pay.DiamondPurchaseViewModel
import app.activity.ListenerInitializer

abstract class PurchaseBaseActivity : BaseActivity(), ListenerInitializer {

    /**
     * Set from the intent's "from" extra by the generated injector; it stays "" when that extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "from")
    var from: String = ""

    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(
            DiamondPurchaseViewModel::class.java
        )
    }

    val viewModel: DiamondPurchaseViewModel
        get() = viewModelLazy.value

    /**
     * Seconds left in the current order check; set to 9 by `startOrderPolling` and lowered by one
     * on each `pollTask` run.
     */
    private var countdown = 0

    // Ticks once a second; re-checks the order at 6 and 3, gives up at 0
    private val pollTask = object : Runnable {
        // Starting from 9, the first run one second later shows 8, and runs at 6 and 3 also
        // re-query the order. The run that reaches 0 does not repost, so the loop ends there with
        // the failure dialog.
        override fun run() {
            countdown--
            if (countdown <= 0) {
                viewModel.cancelCheck()
                dismissToast()
                showCheckOrderFailedDialog()
            } else {
                if (countdown == 6 || countdown == 3) {
                    viewModel.checkOrder()
                }
                showQueryProgress("正在帮您查询订单，请稍后(${countdown})")
                // The task reposts itself. Only `removeCallbacks` in `handleOrderConfirmed` or
                // `onDestroy` stops it before it reaches zero.
                FMTaskExecutor.getInstance().postDelayed(this, 1000)
            }
        }
    }

    /**
     * Called on every show, hide and message update, so it should return the same view each time.
     */
    abstract fun getToastLayout(): DiamondPurchaseToastLayout
    abstract fun shouldFinishAfterPay(): Boolean

    /**
     * Any order published by the view model is treated as paid, which stops the countdown.
     */
    override fun initListener() {
        viewModel.getPayOrder().observe(this) { handleOrderConfirmed(it) }
    }

    private fun dismissToast() {
        ViewUtils.hide(getToastLayout())
    }

    private fun showCheckOrderFailedDialog() {
        // Mask 24576 (8192 | 16384) takes the default button colours.
        val config = CommonDialogConfig(
            "温馨提示", 0, "暂未查询到成功支付的订单，如有疑问，可联系客服咨询。", 0, null, false,
            "关闭", 0, "联系客服", null, 0, true, true, 0, 0, 0, 24576, null
        )
        val listener = CheckOrderFailedListener()
        CommonDialog(this, config, listener, "CheckOrderFailedDialog").show()
    }

    private fun showQueryProgress(message: String) {
        ViewUtils.show(getToastLayout())
        getToastLayout().setMessage(message)
    }

    /**
     * Shows 9 at once; the first decrement comes one second later, so a confirmation must arrive
     * within about nine seconds to avoid the failure dialog.
     */
    fun startOrderPolling(order: PayUnifiedRespV2) {
        countdown = 9
        viewModel.startPayCheck(order)
        showQueryProgress("正在帮您查询订单，请稍后(${countdown})")
        FMTaskExecutor.getInstance().postDelayed(pollTask, 1000)
    }

    fun onOrderPaySuccess(v: PayUnifiedRespV2) {
        // The cash refresh is skipped when no `IPayApiService` is registered.
        Axis.getService(IPayApiService::class.java)?.updateUserCashData()
        EventBus.getDefault().post(RechargeSuccessEvent())
        // The report runs on the main looper 1200 ms later and is not tied to this activity's
        // lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({ reportDiamondRecharge(v) }, 1200L)
        if (shouldFinishAfterPay()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        afterCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so it cannot show the toast or the failure dialog on a destroyed
        // activity.
        FMTaskExecutor.getInstance().removeCallbacks(pollTask)
    }

    private fun handleOrderConfirmed(v: PayUnifiedRespV2) {
        // The countdown is cleared before success handling so that a later tick cannot show the
        // failure dialog after payment was confirmed.
        dismissToast()
        FMTaskExecutor.getInstance().removeCallbacks(pollTask)
        onOrderPaySuccess(v)
    }

    private fun reportDiamondRecharge(order: PayUnifiedRespV2) {
        TradeReporter.reportDiamondRecharge(
            order.ext.totalDiamond,
            order.ext.giveDiamond
        )
    }

    /**
     * The positive button closes the dialog and opens the customer service route; the negative
     * button only closes it.
     */
    private class CheckOrderFailedListener : CommonDialog.CommonDialogListener {
        override fun onPositiveButtonClick(dialog: Dialog) {
            dialog.dismiss()
            Router.navigate("/setting/customerService")
        }

        override fun onNegativeButtonClick(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
