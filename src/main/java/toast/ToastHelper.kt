package toast

/** Short toasts under the names the chat screen uses; a message is text or a string resource id. */
object ToastHelper {

    @JvmStatic
    fun showToast(message: Any?) = ToastUtil.show(message)

    @JvmStatic
    fun showSuccess(message: Any?) = ToastUtil.showSuccess(message)

    @JvmStatic
    fun showError(message: Any?) = ToastUtil.showError(message)

    @JvmStatic
    fun showMessage(message: Any?) = ToastUtil.showMessage(message)

    @JvmStatic
    fun showInfo(message: Any?) = ToastUtil.show(message)
}
