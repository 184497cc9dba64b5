package app.db

import store.EntityBox

/**
 * The signed-in user's local stores, opened by the parts that use them and kept by type. clear
 * drops them when the main screen ends, so the next user opens their own.
 */
object UserStoreHolder {
    private val stores = HashMap<Class<*>, Any>()

    @JvmField
    val instance = this

    @JvmStatic
    @Synchronized
    fun <T : Any> getOrOpen(type: Class<T>, open: () -> T): T = type.cast(stores.getOrPut(type) { open() })

    /** The IM contacts' local records (profile, read times, draft). */
    @JvmStatic
    fun getImUserInfoDao(): ImUserInfoDao? =
        getOrOpen(ImUserInfoDao::class.java) { ImUserInfoDao(EntityBox({ it.id }, { info, id -> info.id = id })) }

    /** The IM contacts' local records, as getImUserInfoDao. */
    fun getDao(): ImUserInfoDao? = getImUserInfoDao()

    /** The conversations of the message list. */
    @JvmStatic
    fun getMessageDao(): MessageDao? =
        getOrOpen(MessageDao::class.java) { MessageDao(EntityBox({ it.id }, { data, id -> data.id = id })) }

    /** The conversations of the message list, as getMessageDao. */
    val messageDao: MessageDao?
        @JvmName("messageDao") get() = getMessageDao()

    @JvmStatic
    @Synchronized
    fun clear() {
        stores.clear()
    }
}
