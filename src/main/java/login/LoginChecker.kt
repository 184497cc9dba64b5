package login

import android.app.Activity
import android.content.Context
import com.drarirel.funlove.login.api.ILoginApiService
import com.dorrolia.core.axis.Axis
import session.UserSession

/** Runs an action for a signed-in user; otherwise opens the sign-in screen. */
object LoginChecker {

    fun checkLogin(context: Context, action: () -> Unit) {
        if (UserSession.isLogin()) {
            action()
            return
        }
        (context as? Activity)?.let {
            Axis.getService(ILoginApiService::class.java)?.toLogin(it, false, false)
        }
    }
}
