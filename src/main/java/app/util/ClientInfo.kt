package app.util

/** The "r" field of a login request: the client's clock in seconds. */
object ClientInfo {
    @JvmStatic
    fun current(): String = (System.currentTimeMillis() / 1000).toString()
}
