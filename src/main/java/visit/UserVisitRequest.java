package visit;

import app.network.ApiServiceFactory;
import app.user2.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;

/** Records that the signed-in user opened another user's profile (the visitor list of that user). */
public final class UserVisitRequest extends ApiServiceFactory<Object> {
    private final long visitUserId;
    private final String source;

    public UserVisitRequest(long visitUserId) {
        this(visitUserId, "user_info");
    }

    public UserVisitRequest(long visitUserId, String source) {
        this.visitUserId = visitUserId;
        this.source = source;
    }

    /** Bit 2 of mask marks source as omitted: "user_info". */
    public UserVisitRequest(long visitUserId, String source, int mask, DefaultConstructorMarker marker) {
        this(visitUserId, (mask & 2) != 0 ? "user_info" : source);
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(UserApi.class).recordVisit(visitUserId, source);
    }
}
