/*
 * Stores the wall-clock time the dialog was last shown in the app's private "message_tips"
 * preferences so it can be read back later.
 */
package tips

import android.content.Context
import com.dorrolia.baseutil.AppContextHolder

/** Remembers when the "reply to earn" dialog was last shown. */
object ReplyToMakeMoneyTips {
    private const val KEY_LAST_SHOWN = "reply_to_make_money_last_shown"

    private fun prefs() = AppContextHolder.context.getSharedPreferences("message_tips", Context.MODE_PRIVATE)

    @JvmStatic
    fun onDialogShown() {
        prefs().edit().putLong(KEY_LAST_SHOWN, System.currentTimeMillis()).apply()
    }

    /**
     * Returns 0 when no showing was ever recorded.
     */
    @JvmStatic
    fun lastShownTime(): Long = prefs().getLong(KEY_LAST_SHOWN, 0L)
}
