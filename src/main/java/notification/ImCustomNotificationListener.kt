package notification

import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification

/** Receives the custom IM notifications of the types it is registered for. */
fun interface ImCustomNotificationListener {
    fun onImNotificationReceive(ntf: ImCustomNotification)
}
