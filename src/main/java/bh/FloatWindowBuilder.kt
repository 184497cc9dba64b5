package bh

import android.app.Activity
import com.drarirel.funlove.pay.noti.InnerDiscountPayPushMessageLayout

/** Holds the content view of the discount float window, made by setup for the given activity. */
class FloatWindowBuilder {
    var contentView: InnerDiscountPayPushMessageLayout? = null

    fun setup(
        act: Activity,
        button: String,
        expireTime: Long,
        jumpUrl: String,
        title: String,
        subtitle: String,
        endTimeStamp: Long,
        extra: String?
    ) {
        contentView = InnerDiscountPayPushMessageLayout(act).apply {
            bind(title, button, jumpUrl, expireTime, endTimeStamp, extra)
        }
    }
}
