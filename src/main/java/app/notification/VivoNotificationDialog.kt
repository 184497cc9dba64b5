/*
 * A FMVBBaseDialog over a layout inflated once at construction. getDialogConfigure sizes it to the
 * screen width less 60dp. onCreate makes the close icon dismiss, and makes the submit button
 * dismiss and then open the system notification settings for this package.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import com.drarirel.funlove.message.databinding.DialogVivoNotifacationPermissionBinding
import display.DensityUtils
import display.ScreenUtils
import io.DialogConfig

/**
 * Asks a vivo user to let the app's notifications through; its button opens the app's
 * notification settings.
 */
class VivoNotificationDialog(context: Context) : FMVBBaseDialog(context, "VivoNotificationDialog") {
    private val binding = DialogVivoNotifacationPermissionBinding.inflate(LayoutInflater.from(context), null, false)

    override fun getDialogConfigure(): DialogConfig =
        DialogConfig(binding.root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvBtnSubmit.setOnClickListener {
            dismiss()
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an activity.
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
