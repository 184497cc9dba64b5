/*
 * Builds the call that fetches the user's backpack items for one tab, passing the tab id given at
 * construction to UserApi.getMyPackages.
 */
package app.backpack;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.user.backpack.UserBackpackListResp;

import app.user2.UserApi;

import retrofit2.Call;

public final class BackpackListRequest extends ApiServiceFactory<UserBackpackListResp> {

    /**
     * Sent as-is to the API; BackpackListViewModel.loadList supplies it from its tabId.
     */
    public final int tabId;

    public BackpackListRequest(int type) {
        this.tabId = type;
    }

    @Override
    public Call<HttpResponse<UserBackpackListResp>> createObservable() {
        return getService(UserApi.class).getMyPackages(tabId);
    }
}
