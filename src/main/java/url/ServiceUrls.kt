package url

import cn.com.funmeet.network.HttpMaster

/** Addresses of the service's web pages that the settings open, served by the app's server. */
object ServiceUrls {

    /** The list of third-party SDKs and what they collect. */
    @JvmStatic
    fun getThirdProtocolUrl(): String = HttpMaster.baseUrl.trimEnd('/') + "/h5/agreement/third"
}
