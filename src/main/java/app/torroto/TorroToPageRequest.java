/*
 * Builds the call that fetches one page of visitors through MessageApi, parsed into a
 * TorroToListResponse.
 */
package app.torroto;

import cn.com.funmeet.network.respon.HttpResponse;

import message.api.MessageApi;
import app.network.ApiServiceFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorroToPageRequest extends ApiServiceFactory<TorroToListResponse> {
    public static final Companion Companion = new Companion(null);
    /**
     * The page number to send, fixed when the request object is made.
     */
    public final int page;

    public TorroToPageRequest(int page) {
        this.page = page;
    }

    @Override
    public retrofit2.Call<HttpResponse<TorroToListResponse>> request() {
        // The page size is fixed at 20, matching TorroToPage's default. The page number is passed
        // on unchecked.
        retrofit2.Call<HttpResponse<TorroToListResponse>> visitList = ((MessageApi) getService(MessageApi.class)).getVisitList(this.page, 20);
        return visitList;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
