package contextutil

import android.content.Context
import androidx.fragment.app.Fragment

object ContextUtils {
    /** The fragment's context while it is attached, else null. */
    @JvmStatic
    fun getContext(fragment: Fragment): Context? = if (fragment.isAdded) fragment.context else null
}
