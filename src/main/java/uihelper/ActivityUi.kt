package uihelper

import android.app.Activity
import android.app.Dialog
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsControllerCompat
import cn.com.funmeet.network.respon.HttpErrorRsp
import dialog.DialogHelper
import toast.ErrorToaster

/** Draws drawable behind the whole window, status bar included; lightMode draws the status bar's icons dark. */
fun Activity.setStatusBarBackground(@DrawableRes drawable: Int, lightMode: Boolean) {
    window.setBackgroundDrawableResource(drawable)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightMode
}

/** Shows dialog unless this screen is finishing or gone. */
fun Activity.showDialogSafely(dialog: Dialog) = DialogHelper.showSafely(dialog)

/** Toasts a failed request: the server's message, else the generic failure text. */
fun Activity.showHttpError(error: HttpErrorRsp?) = ErrorToaster.showError(this, error)

/** Toasts a failed request: the server's message, else the text defaultRes. */
fun Activity.showHttpErrorOrDefault(error: HttpErrorRsp?, @StringRes defaultRes: Int) =
    ErrorToaster.showError(this, error, defaultRes)
