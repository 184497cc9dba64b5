/*
 * Builds a paged request for the intimacy user list. The page, page size and type are fixed at
 * construction and stay unchanged. When the factory calls createObservable, they are passed in
 * that order to MessageApi.getIntimacyList. The Kotlin-style constructor lets the type be filled
 * in with a default.
 */
package intimacy;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.message.intimacy.protocol.GetIntimacyUserListResp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;

import message.api.MessageApi;

import app.network.ApiServiceFactory;

import org.jetbrains.annotations.NotNull;

public final class IntimacyUserListRequest extends ApiServiceFactory<GetIntimacyUserListResp> {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final int page;
    public final int pageSize;
    public final int type;

    public IntimacyUserListRequest(int page, int pageSize, int type) {
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    // Default-argument constructor: the third argument falls back to 40 when its mask bit is set
    public IntimacyUserListRequest(int page, int pageSize, int type, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 of the mask is read. For example, mask 4 with type 7 yields type 40, while
        // mask 0 keeps 7, and any other mask bits are ignored.
        this(page, pageSize, (mask & 4) != 0 ? 40 : type);
    }

    @Override
    public Call<HttpResponse<GetIntimacyUserListResp>> createObservable() {
        // Each call builds a fresh retrofit Call from the service, so the request object can be
        // executed again with the same parameters.
        return ((MessageApi) getService(MessageApi.class)).getIntimacyList(this.page, this.pageSize, this.type);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
