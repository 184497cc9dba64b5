/*
 * Builds a two-button CommonDialog that names the unpaid order tradeNo. The negative button only
 * closes it. The positive one closes it and then opens customer service through the IMeApiService
 * looked up in Axis.
 */
package app.diamond.pay

import android.app.Dialog
import android.content.Context
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService

/**
 * Offered after repeated unpaid orders: names the last order and leads to customer service.
 */
class PayFailedDialog(private val context: Context, private val tradeNo: String) {

    /**
     * Each call builds and shows a new CommonDialog.
     */
    fun show() {
        // Mask 24576 (8192 | 16384) takes the default button colours.
        val config = CommonDialogConfig(
            "支付未完成", 0, "订单 $tradeNo 未支付成功，如已扣款请联系客服处理。", 0, null, false,
            "关闭", 0, "联系客服", null, 0, true, true, 0, 0, 0, 24576, null
        )
        CommonDialog(context, config, object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                // When Axis holds no IMeApiService, the dialog still closes but nothing opens.
                Axis.getService(IMeApiService::class.java)?.toCustomerService(context)
            }
        }, "PayFailedDialog").show()
    }
}
