package wechat

/** The sign-in view model's name for WeChat's answer to a sign-in request. */
typealias WechatResp = events.WechatLoginEvent
