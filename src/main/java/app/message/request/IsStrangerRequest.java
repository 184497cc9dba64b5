/*
 * Builds a Retrofit call to MessageApi.checkStranger for a list of user ids.
 */
package app.message.request;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.message.conversation.protocol.IsStrangerItem;

import message.api.MessageApi;
import app.network.ApiServiceFactory;

import java.util.List;

public final class IsStrangerRequest extends ApiServiceFactory<List<IsStrangerItem>> {
    /**
     * Held by reference, so changes the caller makes before the request is created reach the call.
     */
    public final List<Long> uids;

    public IsStrangerRequest(List<Long> list) {
        this.uids = list;
    }

    @Override
    public retrofit2.Call<HttpResponse<List<IsStrangerItem>>> createRequest() {
        return ((MessageApi) getService(MessageApi.class)).checkStranger(this.uids);
    }
}
