package agreement

import weburl.WebUrls

/** The addresses of the user agreement and the privacy policy pages. */
object AgreementUrls {
    @JvmStatic
    fun userAgreementUrl(): String = WebUrls.userAgreementUrl

    @JvmStatic
    fun privacyPolicyUrl(): String = WebUrls.privacyPolicyUrl
}
