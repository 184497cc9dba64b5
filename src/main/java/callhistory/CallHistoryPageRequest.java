/*
 * Builds a paged call-history fetch: the page and size fixed at construction are passed unchanged
 * to the message API's getCallHistory each time request is called.
 */
package callhistory;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.message.callhistory.GetCallHistoryListResp;
import kotlin.jvm.internal.DefaultConstructorMarker;
import message.api.MessageApi;
import retrofit2.Call;

public final class CallHistoryPageRequest extends ApiServiceFactory<GetCallHistoryListResp> {

    public final int page;
    public final int size;

    public CallHistoryPageRequest(
            int page, int size) {
        this.page = page;
        this.size = size;
    }

    // Default-argument constructor: bit 2 of mask selects the default size of 40
    public CallHistoryPageRequest(int page, int size, int mask, DefaultConstructorMarker marker) {
        // For example, with mask 2, (1, 0, 2, null) gives page 1 and size 40, while mask 0 keeps
        // the size passed in; page is never defaulted.
        this(page, (mask & 2) != 0 ? 40 : size);
    }

    @Override
    public Call<HttpResponse<GetCallHistoryListResp>> request() {
        return getService(MessageApi.class).getCallHistory(page, size);
    }

}
