package toast

import androidx.annotation.StringRes
import cn.com.funmeet.network.respon.HttpErrorRsp

/** Toasts a failed request: the server's message, or the fallback text when it has none. */
object ErrorToast {

    fun showError(error: HttpErrorRsp?, @StringRes fallback: Int) = ToastUtil.showErrorToast(error, fallback)
}
