package toast

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import cn.com.funmeet.network.respon.HttpErrorRsp

/**
 * Toasts a failed request for a screen: the server's message, or the fallback text when it has
 * none. Nothing is shown for a screen that is finishing or gone.
 */
object ErrorToaster {

    @JvmStatic
    @JvmOverloads
    fun showError(context: Context, error: HttpErrorRsp?, @StringRes fallback: Int = 0) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        ToastUtil.showErrorToast(error, fallback)
    }

    @JvmStatic
    fun showErrorToast(context: Context, error: HttpErrorRsp?) = showError(context, error)
}
