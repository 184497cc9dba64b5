/*
 * Builds a Retrofit call that sends a start and end time to the message API's deleteCallHistory
 * endpoint and expects a call-history list response; getService from the base class supplies the
 * API proxy.
 */
package callhistory;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.message.callhistory.GetCallHistoryListResp;
import message.api.MessageApi;
import retrofit2.Call;

public final  class CallHistoryByTimeRequest extends ApiServiceFactory<GetCallHistoryListResp> {

    public final long startTime;
    public final long endTime;

    public CallHistoryByTimeRequest(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Call<HttpResponse<GetCallHistoryListResp>> request() {
        return getService(MessageApi.class).deleteCallHistory(startTime, endTime);
    }

}
