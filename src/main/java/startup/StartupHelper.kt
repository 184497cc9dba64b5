package startup

import android.app.Activity
import app.config.manager.ServerAppConfigModel
import app.menuconfig.UserMenuConfigManager
import com.dorrolia.baseutil.log.FMLog

/** What the main screen fetches once it is up: the app configuration and the user's menu configuration. */
class StartupHelper {
    fun attach(activity: Activity) {
        FMLog.info("StartupHelper", "attach ${activity.javaClass.simpleName}")
        ServerAppConfigModel.INSTANCE.fetchAppConfigure(false, null)
        UserMenuConfigManager.INSTANCE.fetchMenuConfigList(false, null)
    }
}
