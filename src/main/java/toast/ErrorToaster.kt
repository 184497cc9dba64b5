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
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        ToastUtil.showErrorToast(error, fallback)
    }

    @JvmStatic
    fun showErrorToast(context: Context, error: HttpErrorRsp?) = showError(context, error)

    /** Puts the page's empty view over a screen that has nothing to show. */
    @JvmStatic
    fun showEmpty(activity: BaseActivity) {
        activity.showEmptyView(R.drawable.app_empty_icon, activity.getString(R.string.app_status_empty_tips))
    }

    /** Puts the page's error view over a screen that failed to load; its button runs retry. */
    @JvmStatic
    fun showRetry(activity: BaseActivity, retry: () -> Unit) {
        activity.showErrorView(R.drawable.app_error_icon, activity.getString(R.string.common_failed_to_load_data),
            activity.getString(R.string.common_retry), retry)
    }
}
