package settings

import config.UserConfigManager

/** The user's own settings as last loaded from the server's user configs. */
object UserSettings {
    /** Whether "hide busy call" is on; off until the configs are loaded. */
    @JvmStatic
    fun isHideBusyCallOpen(): Boolean = UserConfigManager.getConfig("HIDE_BUSY_CALL")?.on() == true
}
