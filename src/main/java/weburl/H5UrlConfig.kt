package weburl

/** The app's web pages under the name its callers use (see WebUrls). */
object H5UrlConfig {

    fun helpCenterUrl(): String = WebUrls.helpCenterUrl()
}
