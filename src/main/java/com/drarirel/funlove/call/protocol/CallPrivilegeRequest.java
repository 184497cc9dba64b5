/*
 * Holds the other user's im id and the call room name given at construction. createObservable
 * builds the CallApi getCallPrivilegeDiscount call from those two values. The reply is typed as an
 * HttpResponse carrying GetCallPrivilegeDiscountResp.
 */
package com.drarirel.funlove.call.protocol;

import app.api.CallApi;
import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

/** Reads the privilege (intimacy discount) a call room has with the other user. */
public final class CallPrivilegeRequest extends ApiServiceFactory<GetCallPrivilegeDiscountResp> {
    private final String imId;
    private final String cname;

    public CallPrivilegeRequest(String imId, String cname) {
        this.imId = imId;
        this.cname = cname;
    }

    @Override
    public Call<HttpResponse<GetCallPrivilegeDiscountResp>> createObservable() {
        return getService(CallApi.class).getCallPrivilegeDiscount(imId, cname);
    }
}
