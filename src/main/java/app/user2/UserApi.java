/*
 * Declares the HTTP endpoints for user, community and message data as a Retrofit interface. Each
 * method returns a Call that sends nothing until it is executed or enqueued. Reads use GET with
 * query parameters, most writes use form-encoded POST fields, and one photo update sends a
 * serialized body. Every response is wrapped in HttpResponse, whose type argument is the payload;
 * endpoints with no useful payload use Object.
 */
package app.user2;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp;
import com.drarirel.funlove.appbase.biz.user.pojo.GetAllGreetsResp;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.activeinfo.protocol.UserActiveInfoItem;
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp;
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp;
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp;
import com.drarirel.funlove.user.api.pojo.UserOnlineTag;
import com.drarirel.funlove.user.api.pojo.UserPackageInfo;
import com.drarirel.funlove.user.api.pojo.UserPictureUpdateResp;
import com.drarirel.funlove.user.api.pojo.UserPriceInfo;
import com.drarirel.funlove.user.api.pojo.UserRemarkResp;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.drarirel.funlove.user.backpack.UserBackpackListResp;
import com.drarirel.funlove.user.protocol.UserRelationshipUpdateResp;
import com.drarirel.funlove.user.service.protocol.BatchGreetResp;
import com.drarirel.funlove.user.service.protocol.VideoShowListResp;
import com.drarirel.funlove.user.tag.protocol.GetTagListResp;

import freecall.CanMakeFreeCallResp;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import userlist.BlackUserListResp;
import userlist.CheckCanGreetResp;
import userlist.GreetingListResp;
import userlist.UserSearchResp;
import userlist.UserUpdateResp;

import userprotocol.PhotoUpdateBody;
import userprotocol.UserIntimacyResp;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface UserApi {
    @GET("/api/user/getVideoShowList")
    Call<HttpResponse<VideoShowListResp>> getVideoShowList(@Query("page") int page, @Query("pagesize") int pageSize);

    @GET("/api/user/getPriceInfo")
    Call<HttpResponse<UserPriceInfo>> getPriceInfo(@Query("position") int position, @Query("to_uid") long toUid, @Query("type") String type);

    /**
     * List fields are sent as one repeated form field per element, so ids 5 and 9 become
     * to_user_id[]=5&to_user_id[]=9. The bracketed names are the literal parameter names, and
     * nothing here checks that the two lists have the same length.
     */
    @FormUrlEncoded
    @POST("/api/user/getUserIntimacy")
    Call<HttpResponse<UserIntimacyResp>> getUserIntimacy(@Field("to_user_id[]") List<Long> toUserIds, @Field("to_user_im_id[]") List<String> toUserImIds, @Field("intimacy_discount") int intimacyDiscount);

    @GET("/api/user/userSearch")
    Call<HttpResponse<UserSearchResp>> searchUser(@Query("keyword") String keyword);

    @GET("/api/user/getPackageInfoByType")
    Call<HttpResponse<UserPackageInfo>> getPackageInfoByType(@Query("type") int type);

    @GET("/api/user/remarkList")
    Call<HttpResponse<List<UserRemarkResp>>> getRemarkList();

    @GET("/api/user/tagList")
    Call<HttpResponse<GetTagListResp>> getTagList(@Query("type") int type, @Query("page") int page);

    @GET("/api/message/getRandGreet")
    Call<HttpResponse<GetAllGreetsResp>> getRandGreet(@Query("target_uid") long targetUid);

    /**
     * Query lists repeat the same way: accids a and b give accids[]=a&accids[]=b, and an empty
     * list adds no parameter at all.
     */
    @GET("/api/user/contactList")
    Call<HttpResponse<List<UserInfo>>> getContactList(@Query("accids[]") List<String> accids);

    @GET("/api/user/profileTaskTips")
    Call<HttpResponse<com.drarirel.funlove.user.edit.UserInfoTaskResp>> getProfileTaskTips();

    @GET("/api/user/getUserTagList")
    Call<HttpResponse<GetUserSelectedTagListResp>> getUserTagList(@Query("uid") long uid, @Query("type") int type);

    @GET("/api/user/blockUserList")
    Call<HttpResponse<BlackUserListResp>> getBlockUserList(@Query("page") int page);

    /**
     * Logout and cancellation both post only the uid, so the endpoint path alone tells them apart.
     */
    @FormUrlEncoded
    @POST("/api/userOut/index")
    Call<HttpResponse<Object>> logoutUser(@Field("uid") long uid);

    /**
     * Tags travel as one string field, so the caller decides how several tags are packed into it.
     */
    @FormUrlEncoded
    @POST("/api/user/setUserTags")
    Call<HttpResponse<Object>> setUserTags(@Field("type") int type, @Field("tags") String tags);

    @GET("/api/community/fanIncrNum")
    Call<HttpResponse<Integer>> getFanIncrNum();

    /**
     * Retrofit skips null field values, so a null momentId leaves moment_id out of the form rather
     * than sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/user/batchGreet")
    Call<HttpResponse<BatchGreetResp>> batchGreet(@Field("uids[]") List<Long> uids, @Field("imids[]") List<String> imids, @Field("is_batch") int isBatch, @Field("moment_id") String momentId);

    /**
     * These boxed parameters may be null, and each null one is omitted, so the server then gets no
     * is_ai or regenerate field at all rather than a zero.
     */
    @FormUrlEncoded
    @POST("/api/message/greet")
    Call<HttpResponse<GreetingListResp>> greet(@Field("target_uid") Long targetUid, @Field("is_ai") Integer isAi, @Field("regenerate") Integer regenerate);

    @FormUrlEncoded
    @POST("/api/community/unfollowUser")
    Call<HttpResponse<UserRelationshipUpdateResp>> unfollowUser(@Field("upper_uid") long upperUid);

    @FormUrlEncoded
    @POST("/api/user/setRemark")
    Call<HttpResponse<Object>> setRemark(@Field("remark") String remark, @Field("to_uid") long toUid);

    @GET("/api/user/videoCallButton")
    Call<HttpResponse<VideoCallButtonInfo>> getVideoCallButton(@Query("position") int position, @Query("to_uid") long toUid);

    @FormUrlEncoded
    @POST("/api/user/getUsersInfo")
    Call<HttpResponse<UserInfo>> getUsersInfo(@Field("to_im_accid") String toImAccid, @Field("page") String page);

    @GET("/api/community/followList")
    Call<HttpResponse<GetRelationshipResp>> getFollowList(@Query("type") int type, @Query("page") int page);

    @FormUrlEncoded
    @POST("/api/user/checkIn")
    Call<HttpResponse<UserCheckInResp>> checkIn(@Field("auto") int auto);

    /**
     * Each null boxed or object argument is dropped from the form, so one call can update only
     * some profile fields; the primitive uid is always sent. Pictures repeat once per element
     * under the unbracketed name pictures.
     */
    @FormUrlEncoded
    @POST("/api/modifyUser/index")
    Call<HttpResponse<UserUpdateResp>> modifyUserIndex(@Field("uid") long uid, @Field("phone") String phone, @Field("username") String username, @Field("age") Integer age, @Field("sex") Integer sex, @Field("avatar") String avatar, @Field("province") String province, @Field("city") String city, @Field("occupation") String occupation, @Field("car") Integer car, @Field("house") Integer house, @Field("emotional_state") String emotionalState, @Field("height") Float height, @Field("weight") Float weight, @Field("income") String income, @Field("idAuth") Integer idAuth, @Field("declaration") String declaration, @Field("avatarAuth") Integer avatarAuth, @Field("sincere") String sincere, @Field("sincereDuration") Integer sincereDuration, @Field("pictures") List<String> pictures, @Field("constellation") String constellation, @Field("zodiacs") String zodiacs, @Field("page") String page);

    @FormUrlEncoded
    @POST("/api/user/index")
    Call<HttpResponse<UserInfo>> getUserIndex(@Field("uid") long uid, @Field("page") String page, @Field("from") String from);

    /**
     * This is the only endpoint without form encoding. The converter configured on the Retrofit
     * instance serializes PhotoUpdateBody, so that setup sets its wire format.
     */
    @POST("/api/modifyPhoto/index")
    Call<HttpResponse<UserPictureUpdateResp>> modifyPhoto(@Body PhotoUpdateBody body);

    @GET("/api/user/myPackages")
    Call<HttpResponse<UserBackpackListResp>> getMyPackages(@Query("type") int type);

    @FormUrlEncoded
    @POST("/api/user/handleBlock")
    Call<HttpResponse<Object>> handleBlock(@Field("block_uid") long blockUid, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/user/canSayHi")
    Call<HttpResponse<CheckCanGreetResp>> canSayHi(@Field("to_user_id") long toUserId);

    @GET("/api/user/canMakeFreeCall")
    Call<HttpResponse<CanMakeFreeCallResp>> canMakeFreeCall();

    @FormUrlEncoded
    @POST("/api/user/cancellation")
    Call<HttpResponse<Object>> cancellation(@Field("uid") long uid);

    @GET("/api/user/userFollowInfo")
    Call<HttpResponse<GetFollowersAndFansResp>> getUserFollowInfo();

    @GET("/api/user/getCheckInHistory")
    Call<HttpResponse<UserCheckInHistoryResp>> getCheckInHistory();

    /**
     * These id lists are posted as form fields rather than queries, so long lists stay out of the
     * URL.
     */
    @FormUrlEncoded
    @POST("/api/user/userOnlineTagList")
    Call<HttpResponse<List<UserOnlineTag>>> getUserOnlineTagList(@Field("uids[]") List<Long> uids, @Field("imids[]") List<String> imids);

    @GET("/api/user/getUserActiveInfo")
    Call<HttpResponse<List<UserActiveInfoItem>>> getUserActiveInfo();

    @FormUrlEncoded
    @POST("/api/user/visit/record")
    Call<HttpResponse<Object>> recordVisit(@Field("visit_user_id") long visitUserId, @Field("source") String source);

    /**
     * The payload is a bare String rather than a response object.
     */
    @GET("/api/user/sincereWordsEg")
    Call<HttpResponse<String>> getSincereWordsExample();

    /**
     * Follow and unfollow share the upper_uid name and the same response type. Only follow sends a
     * from field, and it is omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/community/followUser")
    Call<HttpResponse<UserRelationshipUpdateResp>> followUser(@Field("upper_uid") long upperUid, @Field("from") String from);
}
