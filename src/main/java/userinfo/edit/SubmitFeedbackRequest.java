/*
 * Network request that sends the given invite string to the phone-auth API's submit-invite
 * endpoint.
 */
package userinfo.edit;

import cn.com.funmeet.network.respon.HttpResponse;

import authapi.PhoneAuthApi;

import app.network.ApiServiceFactory;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitFeedbackRequest extends ApiServiceFactory<Object> {
    public final String invite;

    public SubmitFeedbackRequest(String invite) {
        Intrinsics.checkNotNullParameter(invite, "invite");
        this.invite = invite;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        // Called by the HTTP layer to build the Retrofit call; the service comes from the factory
        // base class.
        return ((PhoneAuthApi) getService(PhoneAuthApi.class)).submitInvite(this.invite);
    }
}
