package wechatlogin

/** The sign-in view model's name for the outcome callback of a WeChat sign-in request. */
typealias WechatLoginListener = wechat.WechatAuthCallback
