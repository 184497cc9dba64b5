package httperror

import app.http.HttpRequest
import cn.com.funmeet.network.respon.HttpResponse

/** Codes of the errors the app hands to callbacks, besides the server's own. */
object ErrorCodes {
    const val CODE_SUCCESS = HttpResponse.CODE_SUCCESS

    /** The failure had no code of its own, e.g. no answer from the server. */
    const val CODE_UNKNOWN = HttpRequest.CODE_NETWORK_ERROR

    /** The server answered, but refused the action; the message says why. */
    const val CODE_BIZ_ERROR = -2
}
