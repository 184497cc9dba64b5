package user

import cn.com.funmeet.network.respon.HttpErrorRsp

/** The answer to a change of the user's profile: success, or the error. */
fun interface UpdateCallback {
    fun onUpdate(success: Boolean, error: HttpErrorRsp?)
}
