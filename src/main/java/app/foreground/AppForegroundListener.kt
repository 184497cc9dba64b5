package app.foreground

/** Holds the one listener told when the app comes back to the foreground (the heartbeat's). */
object AppForegroundListener {
    var listener: (() -> Unit)? = null
}
