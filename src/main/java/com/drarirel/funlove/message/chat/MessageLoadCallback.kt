/*
 * Receives an asynchronously loaded message and forwards its remote receipt time to ChatActivity
 * only when that time moves the receipt forward.
 */
package com.drarirel.funlove.message.chat

import callback.ResultCallback
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import com.dorrolia.baseutil.log.FMLog

class MessageLoadCallback(
    val activity: ChatActivity,
    val imId: String,
    val imUserInfo: ImUserInfo
) : ResultCallback<MessageData> {

    override fun onResult(data: MessageData?, rsp: HttpErrorRsp?) {
        FMLog.debug("ChatActivity", "initImUserInfo getMessageAsync onDataResp " + data)
        // Every guard must hold: data is present, the activity is still alive, it still shows the
        // imId this load was made for, and the new time is strictly greater. For example, a stored
        // 100 and a remote 120 update the receipt, while a remote 100 does not.
        if (data != null && !activity.isFinishing && !activity.isDestroyed && imId == activity.imId && imUserInfo.getReceiptTime() < data.remoteReceiptTime) {
            activity.updateP2PReceipt(data.remoteReceiptTime)
        }
    }

}
