package videoshow

import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.mix.api.IMixApiService

/** Whether a chat shows the other user's video show: the app configuration's videoShowInChat is 1. */
object VideoShowSwitch {
    @JvmStatic
    fun isOpen(): Boolean = Axis.getService(IMixApiService::class.java)?.getAppConfig()?.videoShowInChat == 1
}
