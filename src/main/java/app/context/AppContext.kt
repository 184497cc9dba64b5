package app.context

import android.content.Context
import com.dorrolia.baseutil.AppContextHolder

/** The application's context, as the app's start hands it to AppContextHolder. */
object AppContext {
    val context: Context
        get() = AppContextHolder.context
}
