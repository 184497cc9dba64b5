/*
 * Each method returns a Retrofit Call that has not run yet, whose body is an HttpResponse wrapping
 * the typed answer. The POST sends form-encoded fields, and the GETs send their arguments as query
 * parameters.
 */
package app.api;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.call.api.GetInviteCallConfigInfoResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit declarations for the call endpoints: creating a call room, reading who is in a room and
 * the invite-call settings.
 */
public interface CallApi {

    /**
     * The five arguments go out as the form fields type, to_uid, room_source, from and pair_id,
     * and the answer is the new call's CallParam.
     */
    @FormUrlEncoded
    @POST("/api/call/createCall")
    Call<HttpResponse<CallParam>> createCall(
            @Field("type") int type,
            @Field("to_uid") long toUid,
            @Field("room_source") int roomSource,
            @Field("from") String from,
            @Field("pair_id") long pairId);

    /**
     * cname names the room and is sent as a query parameter.
     */
    @GET("/api/call/roomInfo")
    Call<HttpResponse<room.RoomInfoResponse>> getRoomInfo(@retrofit2.http.Query("cname") String cname);

    /**
     * Sends imId as the imid query parameter and cname as is.
     */
    @GET("/api/call/getCallPrivilegeDiscount")
    Call<HttpResponse<com.drarirel.funlove.call.protocol.GetCallPrivilegeDiscountResp>> getCallPrivilegeDiscount(
            @retrofit2.http.Query("imid") String imId, @retrofit2.http.Query("cname") String cname);

    @GET("/api/call/getInviteCallConfigInfo")
    Call<HttpResponse<GetInviteCallConfigInfoResp>> getInviteCallConfigInfo();
}
