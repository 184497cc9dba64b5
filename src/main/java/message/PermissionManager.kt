/*
 * Everything is stored in the private SharedPreferences file "message_permission" from the app
 * context. The daily home count is kept as JSON of MessageHomeTabInfo, holding the last show time
 * and today's count, and each show rewrites it. The confirmation helpers build a CommonDialog from
 * a message resource and report the user's choice through a Boolean callback.
 */
package message

import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import com.dorrolia.baseutil.AppContextHolder
import com.drarirel.funlove.message.R
import com.google.gson.Gson
import resource.ResourceUtils
import java.util.Calendar

/**
 * What the message pages remember and ask before acting: how often the message home was shown
 * today, whether the anti-fraud warning was shown, the matchmaking notice already dismissed, and
 * the confirmations before clearing a chat's history or deleting a conversation.
 */
object PermissionManager {
    /**
     * These keys name values already saved in the file, so renaming one starts that value from its
     * default.
     */
    private const val KEY_HOME_SHOW = "message_home_show"
    private const val KEY_ANTI_FRAUD_SHOWN = "anti_fraud_warn_shown"
    private const val KEY_COLLING_TIMESTAMP = "matchmaking_colling_timestamp"

    /**
     * Writes and reads the MessageHomeTabInfo JSON under KEY_HOME_SHOW.
     */
    private val gson = Gson()

    private fun prefs() = AppContextHolder.context.getSharedPreferences("message_permission", Context.MODE_PRIVATE)

    /**
     * Create and resume each add one show, so a caller that calls both on one opening counts two.
     */
    @JvmStatic
    fun onMessageHomeCreate() = countHomeShow()

    @JvmStatic
    fun onMessageHomeResume() = countHomeShow()

    /** A show on a later day than the last one starts today's count again at 1. */
    private fun countHomeShow() {
        val now = System.currentTimeMillis()
        val info = getHomeDialogShowInfo()
        // Example: stored yesterday with count 3 gives 1, stored earlier today with count 3 gives
        // 4, and nothing stored gives 1.
        val today = if (info != null && sameDay(info.lastShowTime, now)) info.todayShowTime + 1 else 1
        // The time of this show is saved as the new last show time, and apply writes in the
        // background.
        prefs().edit().putString(KEY_HOME_SHOW, gson.toJson(MessageHomeTabInfo(now, today))).apply()
    }

    /**
     * This is null until the first show is counted.
     */
    @JvmStatic
    fun getHomeDialogShowInfo(): MessageHomeTabInfo? =
        prefs().getString(KEY_HOME_SHOW, null)?.let { gson.fromJson(it, MessageHomeTabInfo::class.java) }

    /**
     * The comparison uses the default time zone's calendar, so 23:59 and 00:01 of the next day
     * count as different days.
     */
    private fun sameDay(a: Long, b: Long): Boolean {
        val first = Calendar.getInstance().apply { timeInMillis = a }
        val second = Calendar.getInstance().apply { timeInMillis = b }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    /** The warning is shown once. */
    @JvmStatic
    fun shouldShowAntiFraudWarn(): Boolean = !prefs().getBoolean(KEY_ANTI_FRAUD_SHOWN, false)

    @JvmStatic
    fun markAntiFraudWarnShown() {
        // The in-memory preferences change at once, so shouldShowAntiFraudWarn returns false right
        // after this call, even before the disk write ends.
        prefs().edit().putBoolean(KEY_ANTI_FRAUD_SHOWN, true).apply()
    }

    @JvmStatic
    fun savedCollingTimestamp(): Long = prefs().getLong(KEY_COLLING_TIMESTAMP, 0L)

    @JvmStatic
    fun saveCollingTimestamp(timestamp: Long) {
        prefs().edit().putLong(KEY_COLLING_TIMESTAMP, timestamp).apply()
    }

    @JvmStatic
    fun confirmClearHistory(activity: Activity, result: (Boolean) -> Unit) =
        confirm(activity, R.string.message_clear_history_dialog_msg, "ConfirmClearHistoryDialog", result)

    @JvmStatic
    fun confirmDelete(activity: Activity, result: (Boolean) -> Unit) =
        confirm(activity, R.string.message_delete_dialog_msg, "ConfirmDeleteConversationDialog", result)

    /**
     * This does the same as confirmClearHistory.
     */
    @JvmStatic
    fun checkClearChatHistory(activity: Activity, result: (Boolean) -> Unit) = confirmClearHistory(activity, result)

    /**
     * This does the same as confirmDelete.
     */
    @JvmStatic
    fun checkDeleteConversation(activity: Activity, result: (Boolean) -> Unit) = confirmDelete(activity, result)

    /** The result is true for the confirm button and false for cancel. */
    private fun confirm(activity: Activity, messageRes: Int, name: String, result: (Boolean) -> Unit) {
        val config = CommonDialogConfig(
            "", 0, ResourceUtils.getString(messageRes), 0, null, false, "", R.string.message_clear_dialog_btn_cancel,
            "", null, R.string.message_clear_dialog_btn_confirm, true, true, 0, 0, 0, 8192 or 16384, null
        )
        CommonDialog(activity, config, object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                result(false)
            }

            // The dialog is dismissed before the callback runs, so result(true) sees it already
            // closed.
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                result(true)
            }
        }, name).show()
    }
}
