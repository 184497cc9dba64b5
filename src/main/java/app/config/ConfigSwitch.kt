package app.config

/**
 * Switches of the app's screens. The main tabs show their titles; nothing turns that off.
 */
object ConfigSwitch {

    /** Whether the main tabs show their titles. */
    fun isEnabled(): Boolean = true
}
