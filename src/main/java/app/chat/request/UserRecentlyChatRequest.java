/*
 * Asks the message API for the users recently chatted with. The request carries no parameters:
 * createObservable builds the getRecentChatUsers call with nothing taken from this object.
 */
package app.chat.request;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

import java.util.List;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import message.api.MessageApi;

/** The users the signed-in user chatted with recently. */
public final class UserRecentlyChatRequest extends ApiServiceFactory<List<UserInfo>> {
    @Override
    public retrofit2.Call<HttpResponse<List<UserInfo>>> createObservable() {
        return getService(MessageApi.class).getRecentChatUsers();
    }
}
