package avatarauth

import user.UserManager

/** The signed-in user's avatar (real person) authentication: 1 done, 2 sent and under review. */
object AvatarAuthState {
    @JvmStatic
    fun isAuthPending(): Boolean = UserManager.getUserInfo()?.avatarAuth == 2
}
