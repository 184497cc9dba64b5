package runtime

import android.content.Context
import com.dorrolia.baseutil.AppContextHolder

/** The running application's context (held by AppContextHolder). */
object RuntimeContext {
    val application: Context
        get() = AppContextHolder.context
}
