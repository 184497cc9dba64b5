package metab

import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService

/** The me tab's set-up for a new main screen: its red point count is fetched from the me part. */
object MeTabManager {
    @JvmStatic
    fun init() {
        Axis.getService(IMeApiService::class.java)?.getMeRedNum()
    }
}
