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

import kw.b_2;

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
 * These are Retrofit paths that start with "/". They resolve from the host root, so any path part
 * of the base URL is dropped.
 */
public interface UserApi {
    @GET("/api/user/getVideoShowList")
    b_2<HttpResponse<VideoShowListResp>> getVideoShowList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * Retrofit leaves a null type out of the query string.
     */
    @GET("/api/user/getPriceInfo")
    b_2<HttpResponse<UserPriceInfo>> getPriceInfo(@Query("position") int position, @Query("to_uid") long toUid, @Query("type") String type);

    @FormUrlEncoded
    @POST("/api/user/getUserIntimacy")
    b_2<HttpResponse<UserIntimacyResp>> getUserIntimacy(@Field("to_user_id[]") List<Long> toUserIds, @Field("to_user_im_id[]") List<String> toUserImIds, @Field("intimacy_discount") int intimacyDiscount);

    @GET("/api/user/userSearch")
    b_2<HttpResponse<UserSearchResp>> searchUser(@Query("keyword") String keyword);

    @GET("/api/user/getPackageInfoByType")
    b_2<HttpResponse<UserPackageInfo>> getPackageInfoByType(@Query("type") int type);

    @GET("/api/user/remarkList")
    b_2<HttpResponse<List<UserRemarkResp>>> getRemarkList();

    @GET("/api/user/tagList")
    b_2<HttpResponse<GetTagListResp>> getTagList(@Query("type") int type, @Query("page") int page);

    @GET("/api/message/getRandGreet")
    b_2<HttpResponse<GetAllGreetsResp>> getRandGreet(@Query("target_uid") long targetUid);

    /**
     * Each accid becomes a separate "accids[]" query parameter. An empty list adds none.
     */
    @GET("/api/user/contactList")
    b_2<HttpResponse<List<UserInfo>>> getContactList(@Query("accids[]") List<String> accids);

    @GET("/api/user/getUserTagList")
    b_2<HttpResponse<GetUserSelectedTagListResp>> getUserTagList(@Query("uid") long uid, @Query("type") int type);

    @GET("/api/user/blockUserList")
    b_2<HttpResponse<BlackUserListResp>> getBlockUserList(@Query("page") int page);

    @FormUrlEncoded
    @POST("/api/userOut/index")
    b_2<HttpResponse<Object>> logoutUser(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("/api/user/setUserTags")
    b_2<HttpResponse<Object>> setUserTags(@Field("type") int type, @Field("tags") String tags);

    @GET("/api/community/fanIncrNum")
    b_2<HttpResponse<Integer>> getFanIncrNum();

    @FormUrlEncoded
    @POST("/api/user/batchGreet")
    b_2<HttpResponse<BatchGreetResp>> batchGreet(@Field("uids[]") List<Long> uids, @Field("imids[]") List<String> imids, @Field("is_batch") int isBatch, @Field("moment_id") String momentId);

    /**
     * These parameters are boxed so they can be null. Retrofit leaves a null field out entirely.
     */
    @FormUrlEncoded
    @POST("/api/message/greet")
    b_2<HttpResponse<GreetingListResp>> greet(@Field("target_uid") Long targetUid, @Field("is_ai") Integer isAi, @Field("regenerate") Integer regenerate);

    @FormUrlEncoded
    @POST("/api/community/unfollowUser")
    b_2<HttpResponse<UserRelationshipUpdateResp>> unfollowUser(@Field("upper_uid") long upperUid);

    @FormUrlEncoded
    @POST("/api/user/setRemark")
    b_2<HttpResponse<Object>> setRemark(@Field("remark") String remark, @Field("to_uid") long toUid);

    @GET("/api/user/videoCallButton")
    b_2<HttpResponse<VideoCallButtonInfo>> getVideoCallButton(@Query("position") int position, @Query("to_uid") long toUid);

    @FormUrlEncoded
    @POST("/api/user/getUsersInfo")
    b_2<HttpResponse<UserInfo>> getUsersInfo(@Field("to_im_accid") String toImAccid, @Field("page") String page);

    @GET("/api/community/followList")
    b_2<HttpResponse<GetRelationshipResp>> getFollowList(@Query("type") int type, @Query("page") int page);

    @FormUrlEncoded
    @POST("/api/user/checkIn")
    b_2<HttpResponse<UserCheckInResp>> checkIn(@Field("auto") int auto);

    /**
     * Every boxed or object field is optional, because null values are omitted. Only the fields
     * the caller sets reach the server. The pictures list has no "[]" suffix, so it is sent as
     * repeated "pictures" keys.
     */
    @FormUrlEncoded
    @POST("/api/modifyUser/index")
    b_2<HttpResponse<UserUpdateResp>> modifyUserIndex(@Field("uid") long uid, @Field("phone") String phone, @Field("username") String username, @Field("age") Integer age, @Field("sex") Integer sex, @Field("avatar") String avatar, @Field("province") String province, @Field("city") String city, @Field("occupation") String occupation, @Field("car") Integer car, @Field("house") Integer house, @Field("emotional_state") String emotionalState, @Field("height") Float height, @Field("weight") Float weight, @Field("income") String income, @Field("idAuth") Integer idAuth, @Field("declaration") String declaration, @Field("avatarAuth") Integer avatarAuth, @Field("sincere") String sincere, @Field("sincereDuration") Integer sincereDuration, @Field("pictures") List<String> pictures, @Field("constellation") String constellation, @Field("zodiacs") String zodiacs, @Field("page") String page);

    @FormUrlEncoded
    @POST("/api/user/index")
    b_2<HttpResponse<UserInfo>> getUserIndex(@Field("uid") long uid, @Field("page") String page, @Field("from") String from);

    /**
     * This call is not form encoded. The body is serialized by the converter configured on the
     * Retrofit instance.
     */
    @POST("/api/modifyPhoto/index")
    b_2<HttpResponse<UserPictureUpdateResp>> modifyPhoto(@Body PhotoUpdateBody body);

    @GET("/api/user/myPackages")
    b_2<HttpResponse<UserBackpackListResp>> getMyPackages(@Query("type") int type);

    @FormUrlEncoded
    @POST("/api/user/handleBlock")
    b_2<HttpResponse<Object>> handleBlock(@Field("block_uid") long blockUid, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/user/canSayHi")
    b_2<HttpResponse<CheckCanGreetResp>> canSayHi(@Field("to_user_id") long toUserId);

    @GET("/api/user/canMakeFreeCall")
    b_2<HttpResponse<CanMakeFreeCallResp>> canMakeFreeCall();

    @FormUrlEncoded
    @POST("/api/user/cancellation")
    b_2<HttpResponse<Object>> cancellation(@Field("uid") long uid);

    @GET("/api/user/userFollowInfo")
    b_2<HttpResponse<GetFollowersAndFansResp>> getUserFollowInfo();

    @GET("/api/user/getCheckInHistory")
    b_2<HttpResponse<UserCheckInHistoryResp>> getCheckInHistory();

    /**
     * The uids and imids use the same repeated "[]" encoding as getUserIntimacy.
     */
    @FormUrlEncoded
    @POST("/api/user/userOnlineTagList")
    b_2<HttpResponse<List<UserOnlineTag>>> getUserOnlineTagList(@Field("uids[]") List<Long> uids, @Field("imids[]") List<String> imids);

    @GET("/api/user/getUserActiveInfo")
    b_2<HttpResponse<List<UserActiveInfoItem>>> getUserActiveInfo();

    @FormUrlEncoded
    @POST("/api/user/visit/record")
    b_2<HttpResponse<Object>> recordVisit(@Field("visit_user_id") long visitUserId, @Field("source") String source);

    @GET("/api/user/sincereWordsEg")
    b_2<HttpResponse<String>> getSincereWordsExample();

    @FormUrlEncoded
    @POST("/api/community/followUser")
    b_2<HttpResponse<UserRelationshipUpdateResp>> followUser(@Field("upper_uid") long upperUid, @Field("from") String from);
}
