package rtc

import com.netease.lava.nertc.sdk.NERtcCallback

/** The engine's events, each ignored unless a page overrides it. */
open class RtcEventListener : NERtcCallback {
    override fun onUserAudioStart(uid: Long) {}

    override fun onUserAudioStop(uid: Long) {}

    override fun onUserVideoStart(uid: Long, maxProfile: Int) {}

    override fun onUserVideoStop(uid: Long) {}

    override fun onDisconnect(reason: Int) {}

    override fun onError(errorCode: Int) {}
}
