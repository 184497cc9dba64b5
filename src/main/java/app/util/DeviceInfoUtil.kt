package app.util

/**
 * The "r" field of a heartbeat: the request type followed by the client's clock in seconds, as
 * the login's "r" field (ClientInfo) carries the clock.
 */
object DeviceInfoUtil {
    fun getHeartBeatKey(type: Int): String = type.toString() + ClientInfo.current()
}
