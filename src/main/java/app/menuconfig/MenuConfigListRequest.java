/*
 * Builds the network call that fetches the current user's menu configuration list from the UserApi
 * service that getService supplies.
 */
package app.menuconfig;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuConfigItem;

import java.util.List;

import retrofit2.Call;

public final class MenuConfigListRequest extends ApiServiceFactory<List<UserMenuConfigItem>> {
    @Override
    public Call<HttpResponse<List<UserMenuConfigItem>>> createObservable() {
        return ((UserApi) getService(UserApi.class)).getUserMenuConfig();
    }
}
