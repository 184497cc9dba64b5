/*
 * Declares, as a Retrofit interface, server endpoints covering call records, visitors,
 * conversation status, quick and suggested messages and intimacy lists. Each method builds a Call
 * that sends nothing until the caller executes or enqueues it, and the body is parsed into an
 * HttpResponse wrapping the typed payload. Methods marked FormUrlEncoded send their values as a
 * form body, and the rest send @Query values in the URL. DefaultImpls adds a helper that applies
 * defaulted arguments to getConversationListStatus through a bit mask.
 */
package message.api;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice;
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus;
import com.drarirel.funlove.appbase.biz.message.pojo.GetTorroToEntranceResp;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.message.api.GetIntimacyPrivilegeLevelResp;
import com.drarirel.funlove.message.callhistory.GetCallHistoryListResp;
import com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean;
import com.drarirel.funlove.message.conversation.protocol.ConversationStatus;
import com.drarirel.funlove.message.conversation.protocol.IsStrangerItem;
import com.drarirel.funlove.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;
import com.drarirel.funlove.message.history.protocol.UserNearbyInfo;
import com.drarirel.funlove.message.intimacy.protocol.GetIntimacyUserListResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import app.torroto.TorroToListResponse;

/**
 * 消息相关接口
 */
public interface MessageApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slashed paths below resolve from the host root.
     */
    @POST("api/message/quitChatDialog")
    Call<HttpResponse<Object>> quitChatDialog();

    /**
     * Retrofit sends one imids[] form field per list element, so an empty list sends no such
     * field.
     */
    @FormUrlEncoded
    @POST("/api/user/checkNearby")
    Call<HttpResponse<List<UserNearbyInfo>>> checkNearby(@Field("imids[]") List<String> imids);

    // 拉取通话记录
    @GET("/api/call/callHistory")
    Call<HttpResponse<GetCallHistoryListResp>> getCallHistory(@Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    //删除通话记录
    @FormUrlEncoded
    @POST("/api/call/deleteCallHistory")
    Call<HttpResponse<GetCallHistoryListResp>> deleteCallHistory(@Field("id") long id,
                                                                @Field("to_uid") long uid);

    @FormUrlEncoded
    @POST("/api/user/poke")
    Call<HttpResponse<Object>> poke(
            @Field("server_id") long uid,
            @Field("accid") String accid
    );

    @POST("/api/message/closeChatAi")
    Call<HttpResponse<Object>> closeChatAi();


    /**
     * 拉取最近聊天用户
     */
    @GET("/api/user/getRecentlyChatUserList")
    Call<HttpResponse<List<UserInfo>>> getRecentChatUsers();

    /**
     * Each list element becomes a repeated uids[] query parameter on the GET URL.
     */
    @GET("/api/user/isStranger")
    Call<HttpResponse<List<IsStrangerItem>>> checkStranger(@Query("uids[]") List<Long> server_uids);

    @GET("/api/naturalFemale/showDialog")
    Call<HttpResponse<ShowReplyToMakeMoneyDialogResp>> getReplyToMakeMoneyDialog();

    @POST("/api/user/visit/removeAll")
    Call<HttpResponse<Object>> clearVisitHistory();

    @GET("/api/user/visit/unReadCount")
    Call<HttpResponse<GetTorroToEntranceResp>> getUnreadVisitCount();

    /**
     * Paging here uses page and size, unlike page and pageSize in getCallHistory and
     * getIntimacyList.
     */
    @GET("/api/user/visit")
    Call<HttpResponse<TorroToListResponse>> getVisitList(@Query("page") int page,
                                                        @Query("size") int pageSize);

    @FormUrlEncoded
    @POST("/api/user/inviteOtherToUploadPic")
    Call<HttpResponse<Object>> inviteUploadPic(@Field("uid") long uid);

    /**
     * imids[] and uids[] are sent as two separate repeated form fields; the DefaultImpls helper
     * can send uids empty.
     */
    @FormUrlEncoded
    @POST("/api/user/checkMsgCollapse")
    Call<HttpResponse<List<ConversationStatus>>> getConversationListStatus(
            @Field("imids[]")List<String> imIds,
            @Field("uids[]")List<Long> uids
    );

    @GET("/api/user/quickMsgs")
    Call<HttpResponse<List<String>>> getQuickMessages(@Query("target_uid") long targetUid);

    @GET("/api/message/callMsgPointStatus")
    Call<HttpResponse<List<ImMsgPointStatus>>> getCallMsgPointStatus(@Query("cname_list[]") List<String> cnames);

    @FormUrlEncoded
    @POST("/api/message/messageServerStatus")
    Call<HttpResponse<List<ImMsgPointStatus>>> getMessageServerStatus(@Field("server_id[]") List<Long> uids);

    @GET("/api/user/intimacyDiscountList")
    Call<HttpResponse<com.drarirel.funlove.message.api.GetIntimacyPrivilegeLevelResp>> getIntimacyDiscountList(@Query("to_uid") long uid);

    @GET("/api/user/matchmakingCollingNotice")
    Call<HttpResponse<IMNtfMatchmakingCollingNotice>> getMatchmakingCollingNotice();

    @GET("/api/message/chatAi")
    Call<HttpResponse<List<AiChatRecommendBean>>> getChatAi(@Query("target_uid") long target_uid, @Query("regenerate") long regenerate);

    @GET("/api/message/intimacyList")
    Call<HttpResponse<GetIntimacyUserListResp>> getIntimacyList(@Query("type") int type,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * A GET that sends targetUid under the query name id.
     */
    @GET("/api/message/delIntimacy")
    Call<HttpResponse<Object>> deleteIntimacy(@Query("id") long targetUid);

    /**
     * Posts the target uid as the form field target_uid; the response payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("/api/message/goodMorning")
    Call<HttpResponse<Object>> sendGoodMorning(@Field("target_uid") long targetUid);

    @GET("/api/user/chatInputHint")
    Call<HttpResponse<String>> getChatInputHint(@Query("target_uid") long targetUid);

    final class DefaultImpls {
        // Calls getConversationListStatus, using an empty uid list when bit 2 of the mask is set
        public static Call getConversationListStatus(MessageApi api, List imIds, List uids, int mask, Object superCall) {
            // A non-null superCall always throws, so callers of this helper pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConversationListStatus");
            }
            // Example: a mask of 2 (or 3) replaces uids with an empty list, so no uids[] fields
            // are sent, while a mask of 0 or 1 forwards the given uids unchanged.
            return api.getConversationListStatus(imIds, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : uids);
        }
    }

}
