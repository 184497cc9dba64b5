package uriutil

import android.net.Uri

object UriParamUtil {
    /** The query parameter key of the link, or null (also for a null or unreadable link). */
    @JvmStatic
    fun getParam(uri: String?, key: String): String? =
        if (uri.isNullOrEmpty()) null else runCatching { Uri.parse(uri).getQueryParameter(key) }.getOrNull()
}
