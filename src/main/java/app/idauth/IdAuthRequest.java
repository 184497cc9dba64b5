/*
 * Builds the ID-verification call: the constructor rejects a null idNo or name, and
 * createObservable gets a PhoneAuthApi from the factory's getService and calls idAuth with idNo
 * first, then name.
 */
package app.idauth;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;

import authapi.PhoneAuthApi;

import com.drarirel.funlove.me.idauth.IdAuthResp;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class IdAuthRequest extends ApiServiceFactory<IdAuthResp> {

    public final String idNo;
    public final String name;

    public IdAuthRequest(String idNo, String name) {
        super();

        Intrinsics.checkNotNullParameter(idNo, "idNo");
        Intrinsics.checkNotNullParameter(name, "name");
        this.idNo = idNo;
        this.name = name;
    }


    @Override
    public Call<HttpResponse<IdAuthResp>> createObservable() {
        return ((PhoneAuthApi) getService(PhoneAuthApi.class)).idAuth(idNo, name);
    }
}
