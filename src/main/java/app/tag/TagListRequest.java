/*
 * Describes the paged tag list call. The page number and page size given at construction are
 * passed unchanged to UserApi.getTagList, and the returned Retrofit Call is what the network layer
 * runs.
 */
package app.tag;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.user.tag.protocol.GetTagListResp;

import app.user2.UserApi;

import app.network.ApiServiceFactory;

import retrofit2.Call;

public final class TagListRequest extends ApiServiceFactory<GetTagListResp> {

    public final int pageNum;
    public final int pageSize;

    public TagListRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Call<HttpResponse<GetTagListResp>> createObservable() {
        return ((UserApi) getService(UserApi.class)).getTagList(pageNum, pageSize);
    }
}
