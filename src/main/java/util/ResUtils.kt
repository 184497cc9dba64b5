package util

import resource.ResourceUtils

/** The app's strings, under the name the chat screen calls; ResourceUtils reads them. */
object ResUtils {

    @JvmStatic
    fun getString(resId: Int): String = ResourceUtils.getString(resId)
}
