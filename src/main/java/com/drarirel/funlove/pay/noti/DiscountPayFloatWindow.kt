/*
 * Keeps one lazily created builder and one window wrapping it for the whole process, so every
 * discount-pay float uses the same pair. init closes whatever is showing, passes the new offer's
 * fields to the builder's setup and returns the builder; getWindow hands out the shared window.
 */
package com.drarirel.funlove.pay.noti

import android.app.Activity
import bh.FloatWindow
import bh.FloatWindowBuilder
import com.dorrolia.baseutil.log.FMLog

object DiscountPayFloatWindow {
    private val builder = lazy { FloatWindowBuilder() }

    private val floatWindow = lazy { FloatWindowImpl(builder.value) }

    fun init(
        act: Activity,
        button: String = "",
        expireTime: Long = 0,
        jumpUrl: String = "",
        title: String = "",
        subtitle: String = "",
        endTimeStamp: Long = 0L,
        extra: String? = ""
    ): FloatWindowBuilder {
        FMLog.debug(
            "DiscountPayFloatWindow",
            "init button:$button expireTime:$expireTime jumpUrl:$jumpUrl title:$subtitle endTimeStamp:$endTimeStamp"
        )
        // Closing first detaches and nulls the previous content view before setup runs with the
        // new values.
        floatWindow.value.close()
        builder.value.setup(act, button, expireTime, jumpUrl, title, subtitle, endTimeStamp, extra)
        return builder.value
    }

    fun getWindow(): FloatWindow {
        return floatWindow.value
    }
}
