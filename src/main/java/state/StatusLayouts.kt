package state

import android.view.View
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.framework.core.fragment.BaseFragment
import com.drarirel.funlove.appbase.R
import httperror.HttpErrorHelper
import resource.ResourceUtils

/** The empty layout of the page's LayoutFactory over its content; the default empty view without one. */
fun BaseFragment.showEmptyLayout() {
    val layout = statusLayoutFactory?.createEmptyLayout() ?: return HttpErrorHelper.showEmptyView(this)
    layout.setEmptyContent(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips))
    showStatusLayout(layout as View)
}

/** The error layout of the page's LayoutFactory; its retry shows the content again and runs retry. */
fun BaseFragment.showErrorLayout(retry: () -> Unit) {
    val layout = statusLayoutFactory?.createErrorLayout() ?: return HttpErrorHelper.showErrorPage(this, retry)
    layout.setRetryListener {
        showContentLayout()
        retry()
    }
    showStatusLayout(layout as View)
}

/** Toasts the failed request's message. */
fun BaseFragment.showHttpError(error: HttpErrorRsp?) = HttpErrorHelper.showHttpError(this, error)
