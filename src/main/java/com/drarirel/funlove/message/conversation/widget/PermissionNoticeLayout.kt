package com.drarirel.funlove.message.conversation.widget

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import com.drarirel.funlove.message.databinding.LayoutFloatPermissionNoticeBinding
import ui.hide
import ui.show

/**
 * The bar over the message list asking to turn notifications on. refresh shows it while the app's
 * notifications are off, unless it was closed; its button opens the app's notification settings.
 */
class PermissionNoticeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutFloatPermissionNoticeBinding.inflate(LayoutInflater.from(context), this)
    private var closed = false

    init {
        hide()
        binding.ivCloseNotice.setOnClickListener {
            closed = true
            hide()
        }
        binding.tvOpenNotice.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun refresh() {
        if (closed || NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            hide()
        } else {
            show()
        }
    }
}
