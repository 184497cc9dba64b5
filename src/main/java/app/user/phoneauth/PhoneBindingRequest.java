/*
 * Carries a phone number, a verification code and an access token, and turns them into a bindPhone
 * call on the PhoneAuthApi service when asked for its call.
 */
package app.user.phoneauth;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.me.phoneauth.PhoneAuthResp;

import app.network.ApiServiceFactory;

import authapi.PhoneAuthApi;

import retrofit2.Call;

public final class PhoneBindingRequest extends ApiServiceFactory<PhoneAuthResp> {

    @Override
    public Call<HttpResponse<PhoneAuthResp>> createCall() {
        // Reads the final fields each time it is invoked, so every call built from one request
        // sends the same three values.
        return getService(PhoneAuthApi.class).bindPhone(phone,code,accessToken);
    }

    public final String phone;

    public final String code;

    public final String accessToken;

    public PhoneBindingRequest(String phone,String code,String accessToken){
        this.phone = phone;
        this.code = code;
        this.accessToken = accessToken;
    }
}
