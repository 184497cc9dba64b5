package authswitch

import com.dorrolia.baseutil.db.CommonDBCache

/**
 * Testing switches that let an already verified user go through the ID or avatar check again.
 * Both are off unless set.
 */
object AuthSwitch {
    private const val KEY_SKIP_ID_AUTH = "auth_switch_skip_id_auth"
    private const val KEY_SKIP_AVATAR_AUTH = "auth_switch_skip_avatar_auth"

    fun isIdAuthSkipped(): Boolean = CommonDBCache.getBoolean(KEY_SKIP_ID_AUTH, false)

    fun isAvatarAuthSkipped(): Boolean = CommonDBCache.getBoolean(KEY_SKIP_AVATAR_AUTH, false)
}
