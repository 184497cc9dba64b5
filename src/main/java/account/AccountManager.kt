package account

import session.UserSession

/** The signed-in account, as UserSession keeps it. */
object AccountManager {

    @JvmStatic
    fun getUid(): Long = UserSession.getUid()
}
