package cashhistory;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import coinlog.CoinLogResp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pay.PayApi;

/** One page of the diamond log of one log type (-1 all). */
public final class CashHistoryRequest extends ApiServiceFactory<CoinLogResp> {
    public final int page;
    public final int pageSize;
    public final int type;

    public CashHistoryRequest(int page, int pageSize, int type) {
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    /** Bit 2 of mask marks pageSize as omitted: 20 a page. */
    public CashHistoryRequest(int page, int pageSize, int type, int mask, DefaultConstructorMarker marker) {
        this(page, (mask & 2) != 0 ? 20 : pageSize, type);
    }

    @Override
    public retrofit2.Call<HttpResponse<CoinLogResp>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getCoinLog(this.page, this.pageSize, this.type);
    }
}
