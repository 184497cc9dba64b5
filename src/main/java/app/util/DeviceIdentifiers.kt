package app.util

/**
 * Device identifiers for the activation report. Since Android 10 an app may not read the IMEI,
 * and the OAID needs the phone makers' identifier service, which this app does not ship: both are
 * unknown (null).
 */
object DeviceIdentifiers {
    @JvmStatic
    fun getImei(): String? = null

    @JvmStatic
    fun getOaid(): String? = null
}
