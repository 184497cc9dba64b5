/*
 * Screen sizes come from the system display metrics, and the status bar height comes from the
 * platform's own dimension resource, read through the given context.
 */
package display

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

/**
 * Screen size and status bar height in pixels.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getDisplayWidth(): Int = getScreenWidth()

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    /**
     * The suppressions cover looking up a platform resource by its name.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks the platform dimen up by name at run time; an id of 0 means it was not found, so
        // the height is reported as 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    /** The top inset that content keeps clear of: the status bar. */
    @JvmStatic
    fun getScreenTopInsetForUI(context: Context): Int = getStatusBarHeight(context)
}
