package points;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pay.PayApi;

/** One page of the points log of one log type (-1 all). */
public final class PointsLogRequest extends ApiServiceFactory<PointsLogPage> {
    public final int page;
    public final int pageSize;
    public final int type;

    public PointsLogRequest(int page, int type) {
        this(page, 20, type);
    }

    public PointsLogRequest(int page, int pageSize, int type) {
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    /** Bit 2 of mask marks pageSize as omitted: 20 a page. */
    public PointsLogRequest(int page, int pageSize, int type, int mask, DefaultConstructorMarker marker) {
        this(page, (mask & 2) != 0 ? 20 : pageSize, type);
    }

    @Override
    public retrofit2.Call<HttpResponse<PointsLogPage>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getDotLog(this.page, this.pageSize, this.type);
    }
}
