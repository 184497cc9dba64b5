package toast

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.framework.core.activity.BaseActivity
import com.gxqa.ketian.R

/**
 * Toasts a failed request for a screen: the server's message, or the fallback text when it has
 * none. Nothing is shown for a screen that is finishing or gone.
 */
object ErrorToaster {

    @JvmStatic
    @JvmOverloads
    fun showError(context: Context, error: HttpErrorRsp?, @StringRes fallback: Int = 0) {
        if (isFinished(context)) return
        ToastUtil.showErrorToast(error, fallback)
    }

    /** Shows the error's text, or the fallback text when it has none. */
    @JvmStatic
    fun showError(context: Context, error: HttpErrorRsp?, fallback: String?) {
        if (isFinished(context)) return
        val text = error?.message
        ToastUtil.show(if (text.isNullOrEmpty()) fallback else text)
    }

    @JvmStatic
    fun showErrorMessage(context: Context, error: HttpErrorRsp?, fallback: String?) = showError(context, error, fallback)

    @JvmStatic
    fun showErrorRes(context: Context, error: HttpErrorRsp?, @StringRes fallback: Int) = showError(context, error, fallback)

    @JvmStatic
    fun showErrorToast(context: Context, error: HttpErrorRsp?) = showError(context, error)

    @JvmStatic
    fun showHttpError(context: Context, error: HttpErrorRsp?) = showError(context, error)

    /** A failed request's toast; without an error or its text, the generic failure text. */
    @JvmStatic
    @JvmOverloads
    fun show(context: Context, error: HttpErrorRsp? = null, @StringRes fallback: Int = R.string.common_failed_to_load_data) =
        showError(context, error, fallback)

    /** Whether context is an activity that is finishing or gone. */
    @JvmStatic
    fun isFinished(context: Context): Boolean = context is Activity && (context.isFinishing || context.isDestroyed)

    /** Puts the page's empty view over a screen that has nothing to show. */
    @JvmStatic
    fun showEmpty(activity: BaseActivity) {
        activity.showEmptyView(R.drawable.app_empty_icon, activity.getString(R.string.app_status_empty_tips))
    }

    @JvmStatic
    fun showNoMore(activity: BaseActivity) = showEmpty(activity)

    /** Puts the page's error view over a screen that failed to load; its button runs retry. */
    @JvmStatic
    fun showRetry(activity: BaseActivity, retry: () -> Unit) {
        activity.showErrorView(R.drawable.app_error_icon, activity.getString(R.string.common_failed_to_load_data),
            activity.getString(R.string.common_retry), retry)
    }

    @JvmStatic
    fun showEmpty(activity: BaseActivity, retry: () -> Unit) = showRetry(activity, retry)

    @JvmStatic
    fun showError(activity: BaseActivity, retry: () -> Unit) = showRetry(activity, retry)
}
