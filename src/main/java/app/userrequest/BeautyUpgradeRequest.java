/*
 * Builds the UserApi isShowCameraPopup call, which takes no arguments and whose response body is
 * parsed as a BeautyUpgradeBean.
 */
package app.userrequest;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.user.pojo.BeautyUpgradeBean;

import retrofit2.Call;

public final class BeautyUpgradeRequest extends ApiServiceFactory<BeautyUpgradeBean> {
    @Override
    public Call<HttpResponse<BeautyUpgradeBean>> createObservable() {
        return ((UserApi) getService(UserApi.class)).isShowCameraPopup();
    }
}
