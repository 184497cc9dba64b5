/*
 * Adapts the network callback for the user-auth check to a ResultCallback. Each success or failure
 * is logged under the MeApiService tag and then forwarded to the listener, and the data source is
 * dropped.
 */
package com.drarirel.funlove.me.service

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import com.dorrolia.baseutil.log.FMLog

import app.network.callback.ResponseCallback

import callback.ResultCallback

class CheckUserAuthCallback(val listener: ResultCallback<CheckUserAuthResp>) : ResponseCallback<CheckUserAuthResp> {
    override fun onSuccess(from: DataFrom?, rsp: CheckUserAuthResp?) {
        FMLog.info("MeApiService", "checkUserAuth onSuccess rsp=${rsp}")
        listener.onSuccess(rsp)
    }

    override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
        FMLog.info("MeApiService", "checkUserAuth onFail errorRsp=${errorRsp}")
        // On failure the listener gets null as the result value, so only the error response
        // carries information.
        listener.onFail(null, errorRsp)
    }
}
