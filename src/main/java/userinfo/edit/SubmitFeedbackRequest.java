package userinfo.edit;

import cn.com.funmeet.network.respon.HttpResponse;

import api.PhoneAuthApi;

import app.network.ApiServiceFactory;

import http.ApiObservable;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitFeedbackRequest extends ApiServiceFactory<Object> {
    public final String invite;

    /**
     * A null invite throws before the request object exists.
     */
    public SubmitFeedbackRequest(String invite) {
        Intrinsics.checkNotNullParameter(invite, "invite");
        this.invite = invite;
    }

    @Override
    public ApiObservable<HttpResponse<Object>> createObservable() {
        // The text goes out through PhoneAuthApi.submitInvite, and the response body stays
        // untyped.
        return ((PhoneAuthApi) getService(PhoneAuthApi.class)).submitInvite(this.invite);
    }
}
