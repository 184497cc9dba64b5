/*
 * Builds a parameterless Retrofit call to MessageApi.getMatchmakingCollingNotice, typed to the
 * notice object it returns.
 */
package app.message.request;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice;

import message.api.MessageApi;
import app.network.ApiServiceFactory;

public final class MatchmakingNoticeRequest extends ApiServiceFactory<IMNtfMatchmakingCollingNotice> {
    @Override
    public retrofit2.Call<HttpResponse<IMNtfMatchmakingCollingNotice>> createRequest() {
        return ((MessageApi) getService(MessageApi.class)).getMatchmakingCollingNotice();
    }
}
