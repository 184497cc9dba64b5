package events

import com.tencent.mm.opensdk.modelmsg.SendAuth

/** WeChat's answer to a sign-in request as the WeChat callback activity posts it. */
class WxAuthEvent(resp: SendAuth.Resp?) : WechatLoginEvent(resp)
