package app.idauth;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;

import authapi.PhoneAuthApi;

import com.drarirel.funlove.me.idauth.IdAuthResp;

import kw.b_2;

import qu.j_2;

/**
 * Posts the ID number and name to PhoneAuthApi.idAuth; parameters go in idNo then name order.
 */
public final class IdAuthRequest extends ApiServiceFactory<IdAuthResp> {

    public final String idNo;
    public final String name;

    public IdAuthRequest(String idNo, String name) {
        super();

        j_2.f(idNo, "idNo");
        j_2.f(name, "name");
        this.idNo = idNo;
        this.name = name;
    }


    @Override
    public b_2<HttpResponse<IdAuthResp>> createObservable() {
        return ((PhoneAuthApi) getService(PhoneAuthApi.class)).idAuth(idNo, name);
    }
}
