package wechat

/** Outcome of a WeChat sign-in request. */
interface WechatAuthCallback {
    /** WeChat authorised the sign-in; onAuthCode follows with the code. */
    fun onAuthSuccess()

    /** No code: WeChat is missing, the user cancelled or WeChat refused; message says which. */
    fun onAuthFailed(message: String?)

    /** The code that the backend exchanges for the WeChat account. */
    fun onAuthCode(code: String)
}
