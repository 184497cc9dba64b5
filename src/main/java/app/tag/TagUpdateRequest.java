/*
 * Describes the call that sets the user's tags. The tag type and tags string are passed unchanged
 * to UserApi.setUserTags, and the response body is left untyped as Object.
 */
package app.tag;

import cn.com.funmeet.network.respon.HttpResponse;

import app.user2.UserApi;

import app.network.ApiServiceFactory;

import retrofit2.Call;

public final class TagUpdateRequest extends ApiServiceFactory<Object> {

    public final int tagType;
    public final String tags;

    public TagUpdateRequest(int tagType, String tags) {
        this.tagType = tagType;
        this.tags = tags;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return ((UserApi) getService(UserApi.class)).setUserTags(tagType, tags);
    }
}
