package webconfig

import cn.com.funmeet.network.HttpMaster

/** Addresses of the server's web pages. */
object WebUrlHelper {
    @JvmStatic
    fun getDiscountTipsUrl(): String = HttpMaster.baseUrl.trimEnd('/') + "/web/discountTips"
}
