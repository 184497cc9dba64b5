/*
 * Builds a Retrofit call asking MessageApi for the status of conversations identified by IM id.
 * The list given to the constructor is kept by reference and sent as is.
 */
package app.message.request;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.message.conversation.protocol.ConversationStatus;

import message.api.MessageApi;
import app.network.ApiServiceFactory;

import java.util.List;

public final class ConversationStatusRequest extends ApiServiceFactory<List<ConversationStatus>> {
    public final List<String> imIdList;

    public ConversationStatusRequest(List<String> list) {
        this.imIdList = list;
    }

    @Override
    public retrofit2.Call<HttpResponse<List<ConversationStatus>>> createRequest() {
        // mask 2: the second argument takes its declared default
        return MessageApi.DefaultImpls.getConversationListStatus((MessageApi) getService(MessageApi.class), this.imIdList, null, 2, null);
    }
}
