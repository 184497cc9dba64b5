package urlutil

import android.net.Uri

/**
 * Query-parameter helpers for urls.
 */
object UrlParamUtils {

    /** Adds key=value (encoded) to the url's query, after any params it already has. */
    @JvmStatic
    fun appendParam(url: String, key: String, value: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
}
