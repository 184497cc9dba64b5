package app.util

/** Build-wide settings of the app. */
object AppSettings {
    /** The brand this build is: 1 趣爱, 5 甜语, 0 可亲 (com.gxqa.ketian). */
    private const val APP_TYPE = 0

    fun getAppType(): Int = APP_TYPE

    /** The phone maker's push channel this build registers with; none, pushes come through JPush. */
    fun getVendorType(): Int = 0
}
