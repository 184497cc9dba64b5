package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import app.dialog.CommonStatusDialog
import app.dialog.CommonStatusDialogConfig
import app.event.FromSourceEvent
import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp
import com.drarirel.funlove.user.R
import org.greenrobot.eventbus.EventBus

/**
 * Tells the user the check-in went through: the days in a row and the points it gave. from names
 * the place the check-in was made, for the dialog's name.
 */
class CheckInResultDialog(private val context: Context, private val rsp: UserCheckInResp, private val from: String) {

    fun show() {
        val config = CommonStatusDialogConfig(
            context.getString(R.string.check_in_result_title),
            context.getString(R.string.check_in_result_message_format, rsp.day, rsp.reward),
            R.drawable.common_status_dialog_icon_success,
            context.getString(R.string.common_confirm),
            null,
            "",
            true,
            true,
            Gravity.CENTER,
            false,
        )
        CommonStatusDialog(context, config, object : CommonStatusDialog.CommonStatusDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "CheckInResultDialog_$from").apply { setOnDismissListener { EventBus.getDefault().post(FromSourceEvent(from)) } }.show()
    }
}
