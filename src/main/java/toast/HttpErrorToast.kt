package toast

import cn.com.funmeet.network.respon.HttpErrorRsp

/** Toasts a failed request's message (nothing when it has none). */
object HttpErrorToast {

    @JvmStatic
    fun showError(error: HttpErrorRsp?) = ToastUtil.showErrorToast(error)
}
