package account

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import user.UserManager

/** The signed-in account's profile, as UserManager keeps it. */
object AccountModel {

    fun getUserInfo(): UserInfo? = UserManager.getUserInfo()
}
