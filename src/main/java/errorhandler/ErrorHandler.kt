package errorhandler

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.appbase.biz.auth.GetAuthRewardInfoResp
import com.drarirel.funlove.me.auth.AuthRewardInfoRequest

/**
 * The server errors that are answered with a dialog rather than a toast, and their titles; and the
 * dialog that sends the user to an auth (a non-zero auth code names the auth to pass).
 */
object ErrorHandler {
    private val titles = mapOf(
        30016 to "今日缘分匹配次数已用完",
    )

    @JvmStatic
    fun canHandle(code: Int): Boolean = code in titles

    @JvmStatic
    fun isBusinessError(code: Int): Boolean = canHandle(code)

    @JvmStatic
    fun needShowDialog(code: Int): Boolean = canHandle(code)

    @JvmStatic
    fun isHandled(code: Int): Boolean = canHandle(code)

    @JvmStatic
    fun getErrorTitle(code: Int): String = titles[code] ?: ""

    @JvmStatic
    fun getDialogTitle(code: Int): String = getErrorTitle(code)

    @JvmStatic
    fun getErrorMessage(code: Int): String = getErrorTitle(code)

    @JvmStatic
    fun showErrorDialog(context: Context, title: String, message: String, code: Int) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    @JvmStatic
    fun showError(context: Context, title: String, message: String, code: Int) = showErrorDialog(context, title, message, code)

    @JvmStatic
    fun showDialog(context: Context, title: String, message: String, code: Int) = showErrorDialog(context, title, message, code)

    @JvmStatic
    fun handleError(context: Context, title: String, message: String, code: Int) = showErrorDialog(context, title, message, code)

    /** The buttons' answers: true when the listener has closed the dialog itself. */
    interface AuthDialogListener {
        fun onPositiveButtonClick(dialog: Dialog): Boolean

        fun onNegativeButtonClick(dialog: Dialog): Boolean
    }

    @JvmStatic
    fun needsAuth(code: Int): Boolean = code != 0

    @JvmStatic
    fun shouldShowAuth(code: Int): Boolean = needsAuth(code)

    /** Fetches the rewards offered for the identity checks into onResult; with showToast a failure is toasted. */
    @JvmStatic
    fun request(showToast: Boolean, onResult: (GetAuthRewardInfoResp?) -> Unit) = AuthRewardInfoRequest.request(showToast, onResult)

    @JvmStatic
    fun handle(showToast: Boolean, onResult: (GetAuthRewardInfoResp?) -> Unit) = request(showToast, onResult)

    /** Whether an answer's code is one of the auths (10005 to 10010) that IMeApiService.toAuth opens. */
    @JvmStatic
    fun isAuthRequired(code: Int): Boolean = code in 10005..10010

    @JvmStatic
    fun showAuthDialog(context: Context, title: String, message: String, code: Int, listener: AuthDialogListener? = null) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // With no listener of its own, the dialog opens the auth the code names.
                if (listener == null && context is FragmentActivity) {
                    Axis.getService(IMeApiService::class.java)?.toAuth(context, code)
                }
                if (listener?.onPositiveButtonClick(dialog) != true) dialog.dismiss()
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                if (listener?.onNegativeButtonClick(dialog) != true) dialog.dismiss()
            }
        }
        dialog.show()
    }
}
