package device

/** Device quirks. */
object DeviceUtils {
    /** Devices whose denied permissions are granted again on the overlay page; none is known, so false. */
    @JvmStatic
    fun isSpecialDevice(): Boolean = false

    @JvmStatic
    fun isVivo(): Boolean = android.os.Build.MANUFACTURER.equals("vivo", ignoreCase = true)
}
