/*
 * A request for the app ad banner list at a position fixed at construction; createObservable hands
 * that position to MixApi's banner-list call.
 */
package bannerapi;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.MixApi;
import app.banner.AppBannerInfo;

import java.util.List;

import retrofit2.Call;

public final class AppAdBannerRequest extends ApiServiceFactory<List<AppBannerInfo>> {
    public final int position;

    public AppAdBannerRequest(int position) {
        this.position = position;
    }

    @Override
    public Call<HttpResponse<List<AppBannerInfo>>> createObservable() {
        return getService(MixApi.class).getAppAdBannerList(position);
    }
}
