/*
 * Builds the UserApi sendSms call from a phone string and an int type, both fixed at construction,
 * and expects an SmsResp body.
 */
package app.userrequest;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import app.user3.SmsResp;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneCodeRequest extends ApiServiceFactory<SmsResp> {

    public static final Companion Companion = new Companion(null);
    public final String phone;
    public final int type;

    public PhoneCodeRequest(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    @Override
    public Call<HttpResponse<SmsResp>> createObservable() {
        return ((UserApi) getService(UserApi.class)).sendSms(this.phone, this.type);
    }

    /**
     * The companion has no members, and its second constructor only takes the
     * DefaultConstructorMarker so the static Companion field can be created with null.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
