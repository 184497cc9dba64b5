/*
 * Uses CheckInHistoryDialog2 with this module's own layout. The context is wrapped by
 * FontScaleUtils before it is passed up, and getDialogConfigure sizes the dialog to the full
 * screen width. onCreate gives the close and check-in views to bindClickListeners, and gives the
 * tips, button and history container to renderCheckInHistory.
 */
package com.drarirel.funlove.user.checkin

import android.content.Context
import android.os.Bundle
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp
import com.drarirel.funlove.user.databinding.DialogCheckInHistoryBinding
import io.DialogConfig
import display.ScreenUtils
import app.checkin.CheckInHistoryDialog2
import app.activity.FontScaleUtils

class CheckInHistoryDialog(
    context: Context,
    historyResp: UserCheckInHistoryResp,
    from: String,
) : CheckInHistoryDialog2(
    FontScaleUtils.INSTANCE.wrapActivityContext(context), historyResp, from
) {

    /**
     * Created on first access, from getDialogConfigure or onCreate, and both then use the same
     * root.
     */
    private val viewBinding by lazy {
        DialogCheckInHistoryBinding.inflate(layoutInflater, null, false)
    }

    override fun getDialogConfigure(): DialogConfig {
        return DialogConfig(viewBinding.root, ScreenUtils.getScreenWidth())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            bindClickListeners(
                tvClose, tvBtnCheckIn
            )
            renderCheckInHistory(
                tvCheckInTips, tvBtnCheckIn, flCheckInHistory, historyResp
            )
        }
    }

}
