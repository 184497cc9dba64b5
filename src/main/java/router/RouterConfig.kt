package router

/** The scheme and host of the app's own links, which Router opens. */
object RouterConfig {
    @JvmStatic
    fun getBaseUrl(): String = "ketian://app"
}
