package account

import session.UserSession

/** The session token, as UserSession keeps it. */
object TokenManager {

    fun saveToken(token: String) = UserSession.saveToken(token)
}
