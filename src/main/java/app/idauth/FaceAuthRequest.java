/*
 * Builds the face-verification call: the constructor rejects a null idNo or name, and
 * createObservable gets a PhoneAuthApi from the factory's getService and calls faceAuth.
 */
package app.idauth;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;

import authapi.PhoneAuthApi;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class FaceAuthRequest extends ApiServiceFactory<FaceAuthResp> {

    public final String idNo;
    public final String name;

    public FaceAuthRequest(String idNo, String name) {
        super();

        Intrinsics.checkNotNullParameter(idNo, "idNo");
        Intrinsics.checkNotNullParameter(name, "name");
        this.idNo = idNo;
        this.name = name;
    }


    @Override
    public Call<HttpResponse<FaceAuthResp>> createObservable() {
        // faceAuth takes name before idNo, the reverse of this class's constructor order.
        return ((PhoneAuthApi) getService(PhoneAuthApi.class)).faceAuth(name, idNo);
    }
}
