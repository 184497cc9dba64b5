/*
 * Gives its ApiServiceFactory base the CallApi getInviteCallConfigInfo call, which takes no
 * arguments. The reply is typed as an HttpResponse carrying GetInviteCallConfigInfoResp, and the
 * request holds no state of its own.
 */
package com.drarirel.funlove.call.protocol;

import app.api.CallApi;
import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.call.api.GetInviteCallConfigInfoResp;

import retrofit2.Call;

/** Reads the signed-in user's invite-call settings. */
public final class InviteCallConfigRequest extends ApiServiceFactory<GetInviteCallConfigInfoResp> {

    @Override
    public Call<HttpResponse<GetInviteCallConfigInfoResp>> createObservable() {
        return getService(CallApi.class).getInviteCallConfigInfo();
    }
}
