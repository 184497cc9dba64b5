/*
 * Builds the UserApi checkStatus call for the uid given at construction. The response body is
 * parsed into UserCheckStatus, whose flags read true only for the value 1.
 */
package app.userrequest;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import app.usercheck.UserCheckStatus;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

public final class UserCheckRequest extends ApiServiceFactory<UserCheckStatus> {

    public final long uid;

    public UserCheckRequest(long uid) {
        this.uid = uid;
    }

    @Override
    public Call<HttpResponse<UserCheckStatus>> createObservable() {
        return ((UserApi) this.getService(UserApi.class)).checkStatus(uid);
    }
}
