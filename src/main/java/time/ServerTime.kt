package time

/**
 * The current time in milliseconds as the app's clock. No caller corrects it against the server,
 * so it is the device clock.
 */
object ServerTime {

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmField
    val instance: ServerTime = this

    fun currentTimeMillis(): Long = now()

    fun getServerTimeMillis(): Long = now()

    fun getCurrentTime(): Long = now()
}
