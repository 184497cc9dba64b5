package app.db

/**
 * The signed-in user's local stores, opened by the parts that use them and kept by type. clear
 * drops them when the main screen ends, so the next user opens their own.
 */
object UserStoreHolder {
    private val stores = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun <T : Any> getOrOpen(type: Class<T>, open: () -> T): T = type.cast(stores.getOrPut(type) { open() })

    @JvmStatic
    @Synchronized
    fun clear() {
        stores.clear()
    }
}
