package time

/** The server's time as the app knows it (the app's clock, see ServerTime). */
object TimeManager {
    @JvmStatic
    fun getServerTimeMillis(): Long = ServerTime.currentTimeMillis()
}
