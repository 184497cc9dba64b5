package events

import com.tencent.mm.opensdk.modelmsg.SendAuth

/** WeChat's answer to a sign-in request, posted on EventBus by the WeChat callback activity. */
open class WechatLoginEvent(val resp: SendAuth.Resp?)
