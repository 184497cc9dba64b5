package user

import app.event.LoginEvent
import app.event.RoomIdEvent
import com.dorrolia.baseutil.db.CommonDBCache
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import session.UserSession

/**
 * The signed-in user's profile. It is kept as JSON in CommonDBCache, so a later start reads the
 * same user back. Reads give the same instance for as long as the stored JSON stays the same.
 */
object UserManager {

    /** The manager under the names its callers reach it by. */
    @JvmField
    val instance: UserManager = this

    @JvmField
    val manager: UserManager = this

    private const val KEY_USER = "user_info"
    private const val LOGIN_EVENT_LOGGED_IN = 1
    private const val LOGIN_EVENT_LOGGED_OUT = 2

    private val gson = Gson()
    private var userJson: String? = null
    private var cachedUser: UserInfo? = null

    @Synchronized
    fun getUserInfo(): UserInfo? {
        val json = CommonDBCache.getString(KEY_USER, null)
        if (json != userJson) {
            cachedUser = json?.let { gson.fromJson(it, UserInfo::class.java) }
            userJson = json
        }
        return cachedUser
    }

    /** The signed-in user, as a property. */
    val userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()

    /** Stores the user, or forgets it when null. */
    @Synchronized
    fun setUserInfo(info: UserInfo?) {
        cachedUser = info
        userJson = info?.let { gson.toJson(it) }
        CommonDBCache.put(KEY_USER, userJson)
        if (info != null) EventBus.getDefault().post(RoomIdEvent(info.uid))
    }

    /** Writes a changed profile of the signed-in user back. */
    fun updateUserInfo(info: UserInfo?) = setUserInfo(info)

    /**
     * Ends the session and forgets the user. With notify the app is told (login event 2, consumed
     * carrying kickedOut, the server ended the session); the main screen then opens the login.
     */
    fun logout(notify: Boolean, kickedOut: Boolean) {
        UserSession.login("", 0L)
        setUserInfo(null)
        if (notify) {
            EventBus.getDefault().post(LoginEvent(LOGIN_EVENT_LOGGED_OUT).apply { consumed = kickedOut })
        }
    }

    fun currentUser(): UserInfo? = getUserInfo()

    fun getCurrentUser(): UserInfo? = getUserInfo()

    fun getMyUserInfo(): UserInfo? = getUserInfo()

    fun currentUserInfo(): UserInfo? = getUserInfo()

    /** The user stored by the last session. */
    fun loadLastUserInfo(): UserInfo? = getUserInfo()

    /** Stores the signed-in user; source names where the profile came from and changes nothing. */
    fun setCurrentUser(info: UserInfo?, source: Any?) = setUserInfo(info)

    /** setCurrentUser with Kotlin's default-argument shape: (manager, info, source, mask, marker). */
    @JvmStatic
    fun `setCurrentUser$default`(manager: UserManager, info: UserInfo?, source: Any?, mask: Int, marker: Any?) =
        manager.setCurrentUser(info, if (mask and 2 != 0) null else source)

    /** A finished login: keeps the session and the user, then tells the app it is logged in. */
    fun saveLoginInfo(resp: ServerLoginResp) {
        UserSession.login(resp.token, resp.userInfo?.uid ?: 0L)
        setUserInfo(resp.userInfo)
        EventBus.getDefault().post(LoginEvent(LOGIN_EVENT_LOGGED_IN))
    }

    fun saveLoginResp(resp: ServerLoginResp) = saveLoginInfo(resp)

    /** The login finished after the profile was filled in. */
    fun saveUser(resp: ServerLoginResp) = saveLoginInfo(resp)
}
