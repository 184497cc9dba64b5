package app.torroto;

import cn.com.funmeet.network.respon.HttpResponse;

import message.api.MessageApi;
import app.network.ApiServiceFactory;
import qu.f_2;

public final class TorroToPageRequest extends ApiServiceFactory<TorroToListResponse> {
    public static final Companion Companion = new Companion(null);
    public final int page;

    public TorroToPageRequest(int page) {
        this.page = page;
    }

    @Override
    public kw.b_2<HttpResponse<TorroToListResponse>> request() {
        // The page size is fixed at 20, matching TorroToPage's default. The page number is passed
        // on unchecked.
        kw.b_2<HttpResponse<TorroToListResponse>> visitList = ((MessageApi) getService(MessageApi.class)).getVisitList(this.page, 20);
        return visitList;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
