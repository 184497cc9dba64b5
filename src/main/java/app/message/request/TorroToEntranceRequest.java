/*
 * The type argument given to ApiServiceFactory has to match the HttpResponse payload that
 * createRequest returns. That ties the base factory's result type to this call.
 */
package app.message.request;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.message.pojo.GetTorroToEntranceResp;

import message.api.MessageApi;
import app.network.ApiServiceFactory;

/**
 * Request with no parameters. Its GetTorroToEntranceResp comes from
 * MessageApi.getUnreadVisitCount.
 */
public final class TorroToEntranceRequest extends ApiServiceFactory<GetTorroToEntranceResp> {
    @Override
    public retrofit2.Call<HttpResponse<GetTorroToEntranceResp>> createRequest() {
        return ((MessageApi) getService(MessageApi.class)).getUnreadVisitCount();
    }
}
