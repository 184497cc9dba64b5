package app.config

import app.appinfo.AppInfo

/**
 * Switches of the app's screens. The main tabs show their titles; nothing turns that off.
 */
object ConfigSwitch {

    /** The authority of the app's file provider, through which the installer reads downloaded packages. */
    fun getConfigValue(): String = AppInfo.applicationContext.packageName + ".fileprovider"

    /** Whether the main tabs show their titles. */
    fun isEnabled(): Boolean = true

    /** The one-click login SDK's key: this build has none (the SDK is a stand-in), so it is empty. */
    fun getAuthSdkInfo(): String = ""

    /** The real-time video SDK's app key: this build has none (the SDK is a stand-in), so it is empty. */
    fun rtcAppKey(): String = ""
}
