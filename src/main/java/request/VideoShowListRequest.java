/*
 * Holds a page number and a page size and passes both to UserApi.getVideoShowList; every
 * constructor ends in the two-argument one.
 */
package request;

import app.network.ApiServiceFactory;
import app.user2.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.user.service.protocol.VideoShowListResp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;

/** One page of the video-show list. */
public final class VideoShowListRequest extends ApiServiceFactory<VideoShowListResp> {
    public static final int PAGE_SIZE = 20;

    public final int page;
    public final int pageSize;

    public VideoShowListRequest(int page) {
        this(page, PAGE_SIZE);
    }

    public VideoShowListRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /** Bit 2 of mask marks pageSize as omitted: PAGE_SIZE a page. */
    public VideoShowListRequest(int page, int pageSize, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with pageSize 0 gives PAGE_SIZE, 20; mask 0 keeps the pageSize passed.
        // No other bit of mask is read, so page is always taken as passed.
        this(page, (mask & 2) != 0 ? PAGE_SIZE : pageSize);
    }

    @Override
    public Call<HttpResponse<VideoShowListResp>> createObservable() {
        return getService(UserApi.class).getVideoShowList(page, pageSize);
    }
}
