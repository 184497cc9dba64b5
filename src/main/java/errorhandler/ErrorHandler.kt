package errorhandler

import android.app.AlertDialog
import android.content.Context

/**
 * The server errors that are answered with a dialog rather than a toast, and their titles.
 */
object ErrorHandler {
    private val titles = mapOf(
        30016 to "今日缘分匹配次数已用完",
    )

    @JvmStatic
    fun canHandle(code: Int): Boolean = code in titles

    @JvmStatic
    fun getErrorTitle(code: Int): String = titles[code] ?: ""

    @JvmStatic
    fun showErrorDialog(context: Context, title: String, message: String, code: Int) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
