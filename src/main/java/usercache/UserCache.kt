package usercache

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import user.UserManager

/** The signed-in user's stored profile, as UserManager keeps it. */
object UserCache {

    @JvmStatic
    fun getUserInfo(): UserInfo? = UserManager.getUserInfo()
}
