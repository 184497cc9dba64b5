package userauth

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import errorhandler.ErrorHandler
import router.Router

/**
 * The answers that ask the user to pass an auth first, and the dialog that sends them there: its
 * positive button opens positiveJumpUrl when the answer names one, else the auth the code names.
 */
object UserAuthHelper {

    @JvmStatic
    fun isAuthRequired(code: Int): Boolean = ErrorHandler.isAuthRequired(code)

    @JvmStatic
    @JvmOverloads
    fun showAuthDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        code: Int,
        positiveButton: String? = null,
        negativeButton: String? = null,
        positiveJumpUrl: String? = null
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton.takeUnless { it.isNullOrEmpty() } ?: activity.getString(android.R.string.ok)) { _, _ ->
                if (!positiveJumpUrl.isNullOrEmpty()) {
                    Router.open(positiveJumpUrl)
                } else {
                    Axis.getService(IMeApiService::class.java)?.toAuth(activity, code)
                }
            }
            .setNegativeButton(negativeButton.takeUnless { it.isNullOrEmpty() } ?: activity.getString(android.R.string.cancel), null)
            .show()
    }
}
