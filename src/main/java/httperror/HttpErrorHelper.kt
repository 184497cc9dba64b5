package httperror

import androidx.annotation.StringRes
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.framework.core.fragment.BaseFragment
import com.drarirel.funlove.appbase.R
import resource.ResourceUtils
import toast.ErrorToaster
import toast.ToastUtil

/** How a page shows a failed request: a toast, or the page's error or empty state. */
object HttpErrorHelper {
    /** Toasts the error's message (or a general one) while the page is attached. */
    @JvmStatic
    fun handleError(fragment: BaseFragment, error: HttpErrorRsp?) {
        val context = fragment.context ?: return
        ErrorToaster.showError(context, error)
    }

    @JvmStatic
    fun showHttpError(fragment: BaseFragment, error: HttpErrorRsp?) = handleError(fragment, error)

    @JvmStatic
    fun showErrorTip(fragment: BaseFragment, error: HttpErrorRsp?) = handleError(fragment, error)

    @JvmStatic
    fun toastError(fragment: BaseFragment, error: HttpErrorRsp?) = handleError(fragment, error)

    @JvmStatic
    fun handle(fragment: BaseFragment, error: HttpErrorRsp?) = handleError(fragment, error)

    /** Toasts the error's message, or message when it has none, while the page is attached. */
    @JvmStatic
    fun showError(fragment: BaseFragment, error: HttpErrorRsp?, message: String?) {
        fragment.context ?: return
        ToastUtil.show(error?.message?.takeIf { it.isNotEmpty() } ?: message)
    }

    @JvmStatic
    fun showErrorTips(fragment: BaseFragment, error: HttpErrorRsp?, message: String?) = showError(fragment, error, message)

    /** Toasts the error's message, or the fallback text when it has none, while the page is attached. */
    @JvmStatic
    fun showErrorToast(fragment: BaseFragment, error: HttpErrorRsp?, @StringRes fallback: Int) {
        val context = fragment.context ?: return
        ErrorToaster.showError(context, error, fallback)
    }

    /** The page's error state with a retry button that runs retry. */
    @JvmStatic
    fun showErrorPage(fragment: BaseFragment, retry: () -> Unit) {
        fragment.showErrorView(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_error_tips),
            ResourceUtils.getString(R.string.app_status_retry), retry)
    }

    /** The error state; the page frame centres it, so offsetY is not applied. */
    @JvmStatic
    fun showErrorView(fragment: BaseFragment, offsetY: Int, retry: () -> Unit) {
        showErrorPage(fragment, retry)
    }

    @JvmStatic
    fun showEmptyView(fragment: BaseFragment) {
        fragment.showEmptyView(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips))
    }
}
