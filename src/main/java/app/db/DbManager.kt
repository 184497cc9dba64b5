package app.db

/** The signed-in user's local databases (kept by UserStoreHolder). */
object DbManager {

    fun getImUserInfoDao(): ImUserInfoDao? = UserStoreHolder.getImUserInfoDao()
}
