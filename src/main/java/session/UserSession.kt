package session

import com.dorrolia.baseutil.db.CommonDBCache

/**
 * The signed-in session: the token the backend issued and the user's uid, kept in CommonDBCache
 * so that a later start finds them. There is a session while a token is stored.
 */
object UserSession {

    @JvmField
    val instance: UserSession = this

    @JvmField
    val Companion: UserSession = this

    private const val KEY_TOKEN = "session_token"
    private const val KEY_UID = "session_uid"

    fun getToken(): String = CommonDBCache.getString(KEY_TOKEN, null) ?: ""

    fun getUid(): Long = CommonDBCache.getLong(KEY_UID, 0L)

    /** The signed-in user's uid, as a property. */
    val uid: Long
        @JvmName("uid") get() = getUid()

    fun currentUserId(): Long = getUid()

    fun currentUid(): Long = getUid()

    fun getUserId(): Long = getUid()

    fun getCurUserId(): Long = getUid()

    fun isLogin(): Boolean = getToken().isNotEmpty()

    fun isLoggedIn(): Boolean = isLogin()

    fun login(token: String, uid: Long) {
        CommonDBCache.put(KEY_TOKEN, token)
        CommonDBCache.put(KEY_UID, uid)
    }

    /** Keeps a token the backend issued before the user is known (the uid stays as stored). */
    fun saveToken(token: String) {
        CommonDBCache.put(KEY_TOKEN, token)
    }

    /** Whether the signed-in user is male (as the stored profile says). */
    fun isMale(): Boolean = user.UserManager.getCurrentUser()?.isMale == true
}
