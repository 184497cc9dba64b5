package com.drarirel.funlove.login.adapter

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import events.WechatLoginEvent
import wechat.WechatAuthCallback
import wechat.WxAppChecker

/**
 * Runs the WeChat sign-in: asks WeChat for an auth code, and hands WeChat's answer (delivered by
 * the WeChat callback activity as a WechatLoginEvent) to the listener of the pending sign-in.
 */
class WechatLoginAdapter {
    private var listener: WechatAuthCallback? = null

    fun login(context: Context, listener: WechatAuthCallback) {
        val api = WXAPIFactory.createWXAPI(context, WxAppChecker.INSTANCE.getWXAppId(), false)
        if (!api.isWXAppInstalled) {
            listener.onAuthFailed("未安装微信")
            return
        }
        this.listener = listener
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        if (!api.sendReq(req)) {
            this.listener = null
            listener.onAuthFailed("微信登录失败")
        }
    }

    /** Answers without a pending sign-in are dropped. */
    fun handleResp(event: WechatLoginEvent) {
        val listener = listener ?: return
        this.listener = null
        val resp = event.resp
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                listener.onAuthSuccess()
                listener.onAuthCode(resp.code ?: "")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onAuthFailed("已取消微信登录")
            else -> listener.onAuthFailed(resp?.errStr ?: "微信授权失败")
        }
    }
}
