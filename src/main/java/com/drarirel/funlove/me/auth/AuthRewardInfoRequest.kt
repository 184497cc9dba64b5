/*
 * Fetches the rewards for the identity checks through UserApi. request builds a fresh request
 * object, HttpMaster runs it, and the answer goes to the caller's lambda; a failure only shows an
 * error toast, and only when asked.
 */
package com.drarirel.funlove.me.auth

import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import app.user.api.UserApi
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.auth.GetAuthRewardInfoResp
import retrofit2.Call
import toast.ToastUtil

/** The rewards offered for the identity checks. */
class AuthRewardInfoRequest : ApiServiceFactory<GetAuthRewardInfoResp>() {
    override fun createObservable(): Call<HttpResponse<GetAuthRewardInfoResp>> =
        getService(UserApi::class.java).getAuthRewardInfo()

    companion object {
        /** Hands the answer to onSuccess; a failure is toasted when showToast is set. */
        fun request(showToast: Boolean, onSuccess: (GetAuthRewardInfoResp?) -> Unit) {
            HttpMaster.request(AuthRewardInfoRequest(), object : ResponseCallback<GetAuthRewardInfoResp> {
                // data may be null even on success, so onSuccess must cope with null.
                override fun onSuccess(dataFrom: DataFrom?, data: GetAuthRewardInfoResp?) = onSuccess(data)

                // On failure onSuccess is not called at all, so a caller learns of it only through
                // the toast, and not at all when showToast is false.
                override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                    if (showToast) ToastUtil.showErrorToast(error)
                }
            })
        }
    }
}
