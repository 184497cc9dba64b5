package imnotification

import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent

/** Hears the IM's signalling channel events; online false for the ones fetched after being offline. */
interface ChannelNotificationListener {
    fun onChannelNotification(online: Boolean, event: ChannelCommonEvent)
}
