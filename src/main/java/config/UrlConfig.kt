package config

import cn.com.funmeet.network.HttpMaster

/**
 * Addresses of the app's web pages, which the backend serves beside its API.
 */
object UrlConfig {

    @JvmStatic
    fun baseUrl(): String = HttpMaster.baseUrl

    /** The page with tips for taking a real-person photo. */
    fun getPhotoTipsUrl(): String = baseUrl() + "h5/photo_tips"
}
