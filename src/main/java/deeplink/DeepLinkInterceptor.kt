package deeplink

import android.net.Uri
import app.activity.ActivityStackManager
import com.drarirel.funlove.MainActivity
import router.Router

/**
 * Decides whether a link that starts the splash screen is handled without the startup flow:
 * while the main screen is already running, the link is routed there and the splash ends.
 */
object DeepLinkInterceptor {
    @JvmStatic
    fun intercept(uri: Uri?): Boolean {
        if (uri == null || !ActivityStackManager.INSTANCE.hasActivity(MainActivity::class.java.name)) {
            return false
        }
        Router.handle(uri)
        return true
    }
}
