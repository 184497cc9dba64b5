package weburl

import cn.com.funmeet.network.HttpMaster

/**
 * Addresses of the app's web pages (the agreements), served by the app's server.
 */
object WebUrls {

    val userAgreementUrl: String
        get() = HttpMaster.baseUrl.trimEnd('/') + "/h5/agreement/user"

    val privacyPolicyUrl: String
        get() = HttpMaster.baseUrl.trimEnd('/') + "/h5/agreement/privacy"

    /** The help centre (the points exchange rules among its pages). */
    @JvmStatic
    fun helpCenterUrl(): String = HttpMaster.baseUrl.trimEnd('/') + "/h5/help"

    /** The rules for posting moments. */
    @JvmStatic
    fun getRuleUrl(): String = HttpMaster.baseUrl.trimEnd('/') + "/h5/agreement/moment"
}
