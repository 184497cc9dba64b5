package com.drarirel.funlove.appbase.biz.customerservice

import android.content.Context
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import toast.ToastUtil

/**
 * Entry to the customer service chat. The chat runs on the vendor's service, which this app does
 * not reach: opening it tells the user it is not available and answers false.
 */
object CustomerServiceManager {
    /** Called when the main screen starts; there is no chat session to prepare. */
    fun start() {
    }

    /** Called on sign-out; there is no chat session to end. */
    fun clear() {
    }

    fun openCustomerService(context: Context, userInfo: UserInfo?): Boolean {
        ToastUtil.showToast("客服暂不可用")
        return false
    }
}
