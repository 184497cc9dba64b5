/*
 * Sends one page-stay report through MixApi.reportPageStay. PageStayReportModel.pause builds it
 * with the page type, the uid that was showing and the milliseconds since resume, and hands it to
 * HttpMaster.
 */
package pagestay;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.MixApi;

import retrofit2.Call;

public final class PageStayRequest extends ApiServiceFactory<Object> {
    public final int page;
    public final long uid;
    /**
     * The elapsed time is measured on the elapsed-realtime clock.
     */
    public final long durationMs;

    public PageStayRequest(int page, long uid, long durationMs) {
        this.page = page;
        this.uid = uid;
        this.durationMs = durationMs;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(MixApi.class).reportPageStay(page, uid, durationMs);
    }
}
