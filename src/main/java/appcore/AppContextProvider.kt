package appcore

import android.content.Context
import com.dorrolia.baseutil.AppContextHolder

/** The application's context (held by AppContextHolder). */
object AppContextProvider {
    fun context(): Context = AppContextHolder.context
}
