package com.drarirel.funlove.message.chat

import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.log.FMLog

/**
 * Hears the server's answer to a chat's leave report (ChatLeaveRequest). The report asks for
 * nothing back and the user has left the page, so the answer is only kept in the log.
 */
class ChatLeaveRequestCallback : ResponseCallback<Any> {
    override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
        FMLog.debug(TAG, "chat leave reported")
    }

    override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
        FMLog.info(TAG, "chat leave report failed $error")
    }

    private companion object {
        const val TAG = "ChatLeaveRequest"
    }
}
