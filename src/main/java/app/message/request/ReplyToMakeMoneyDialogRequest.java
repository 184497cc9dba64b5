/*
 * Builds a parameterless Retrofit call to MessageApi.getReplyToMakeMoneyDialog, typed to the
 * dialog response it returns.
 */
package app.message.request;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;

import message.api.MessageApi;
import app.network.ApiServiceFactory;

public final class ReplyToMakeMoneyDialogRequest extends ApiServiceFactory<ShowReplyToMakeMoneyDialogResp> {
    @Override
    public retrofit2.Call<HttpResponse<ShowReplyToMakeMoneyDialogResp>> createRequest() {
        return ((MessageApi) getService(MessageApi.class)).getReplyToMakeMoneyDialog();
    }
}
