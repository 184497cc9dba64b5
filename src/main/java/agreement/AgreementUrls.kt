package agreement

import weburl.WebUrls

/** The agreements' web addresses (kept by WebUrls). */
object AgreementUrls {
    fun userAgreementUrl(): String = WebUrls.userAgreementUrl

    fun privacyPolicyUrl(): String = WebUrls.privacyPolicyUrl
}
