/*
 * Builds one WeChat send request from a ShareResult and hands it to the WeChat SDK. The media is
 * an image when imagePath is set, else a web page for webUrl; title and description apply to
 * either. Only a WeChatTimeline target goes to the timeline, and any other goes to a chat. A
 * failure shows a toast and returns nothing to the caller.
 */
package com.dorrolia.share

import android.app.Activity
import com.gxqa.ketian.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import sharing.ShareResult
import toast.ToastUtil
import wechat.WxAppChecker

/** Sends a share to WeChat: a chat or the moments timeline, as a web link or an image. */
object ShareManager {

    fun share(activity: Activity, result: ShareResult) {
        // Without WeChat on the device nothing can be sent.
        if (!WxAppChecker.isInstalled()) {
            ToastUtil.showToastRes(R.string.share_app_not_installed)
            return
        }
        val media = if (result.imagePath != null) {
            WXImageObject().apply { imagePath = result.imagePath }
        } else {
            WXWebpageObject(result.webUrl)
        }
        val req = SendMessageToWX.Req().apply {
            // Tags the request with the current time in milliseconds.
            transaction = System.currentTimeMillis().toString()
            message = WXMediaMessage(media).apply {
                title = result.title
                description = result.description
            }
            scene = if (result.target == ShareTarget.WeChatTimeline) {
                SendMessageToWX.Req.WXSceneTimeline
            } else {
                SendMessageToWX.Req.WXSceneSession
            }
        }
        // A new API object is made for each share. A false from sendReq means the request did not
        // go out, which shows the failure toast.
        if (!WXAPIFactory.createWXAPI(activity, WxAppChecker.INSTANCE.wxAppId, false).sendReq(req)) {
            ToastUtil.showToastRes(R.string.invite_share_failed_tips)
        }
    }
}
