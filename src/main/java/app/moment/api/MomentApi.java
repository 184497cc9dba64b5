/*
 * Declares the Retrofit endpoints for moments: posting, listing, viewing, liking and deleting
 * moments and their comments (floors), reading notices and tabs, plus one broadcast-list call.
 * Every method returns an unexecuted Call wrapping HttpResponse of the payload type, so nothing
 * reaches the network until the caller executes or enqueues it. Methods marked FormUrlEncoded send
 * their arguments as form fields, and GET methods send them as query parameters. The nested
 * defaults class lets a caller leave out pid when calling getMomentCommentList, and fills in 0 for
 * it.
 */
package app.moment.api;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastListResp;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp;
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo;
import com.dorrolia.framework.widget.MomentNotificationResp;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MomentApi {

    /**
     * 发布动态评论
     */
    @POST("/api/community/postFloor")
    @FormUrlEncoded
    public Call<HttpResponse<MomentComment>> postFloor(
            @Field("moment_id") long momentId,
            @Field("pid") long pid,
            @Field("content") String content);

    /**
     * 删除动态评论
     */
    @GET("/api/community/delFloor")
    public Call<HttpResponse<Object>> deleteFloor(@Query("id") long id);

    /**
     * 发布动态
     */
    @POST("/api/community/postMoment")
    @FormUrlEncoded
    public Call<HttpResponse<Moment>> postMoment(
            @Field("content") String content,
            @Field("imgs") String imgs,
            @Field("videos") String videos,
            @Field("audios") String audios,
            @Field("has_face") Integer hasFace);

    /**
     * Takes no parameters and is the only endpoint here outside /api/community.
     */
    @GET("/api/activity/getBroadcastList")
    public Call<HttpResponse<TvWallBroadcastListResp>> getBroadcastList();

    /**
     * 通知列表
     */
    @GET("/api/community/noticeList")
    public Call<HttpResponse<MomentNotificationListResp>> getNoticeList(@Query("page") int page);

    /**
     * 删除动态
     */
    @GET("/api/community/delMoment")
    public Call<HttpResponse<Object>> deleteMoment(@Query("id") long id);

    /**
     * 动态详情
     */
    @GET("/api/community/momentInfo")
    Call<HttpResponse<Moment>> getMomentInfo(@Query("id") long id, @Query("from") String from);

    //获取动态的评论列表
    @GET("/api/community/floorList")
    public Call<HttpResponse<MomentCommentListResp>> getMomentCommentList(
            @Query("moment_id") long momentId,
            @Query("pid") long pid,
            @Query("page") int page);


    /**
     * 点赞/取消点赞 评论
     */
    @POST("/api/community/likeComment")
    @FormUrlEncoded
    public Call<HttpResponse<Integer>> likeComment(
            @Field("id") long momentId,
            @Field("comment_id") long commentId,
            @Field("like") int likeState);

    /**
     * 点赞/取消点赞 评论
     */
    @FormUrlEncoded
    @POST("/api/community/floorLike")
    public Call<HttpResponse<Object>> likeFloor(
            @Field("floor_id") long floorId
            , @Field("like") int state);

    /**
     * Retrofit drops a query parameter whose value is null, so passing a null nearbyCode sends
     * only type, uid and page.
     */
    @GET("/api/community/momentList")
    Call<HttpResponse<MomentListResp>> getMomentList(@Query("type") int type
            , @Query("uid") long uid
            , @Query("nearby_code") String nearbyCode
            , @Query("page") int page);

    /**
     * Returns the tab list directly as the payload, with no wrapper response object.
     */
    @GET("/api/community/momentTabs")
    Call<HttpResponse<List<MomentTabInfo>>> getMomentTabs();

    @GET("/api/community/hasNewRecommend")
    Call<HttpResponse<MomentNotificationResp>> hasNewRecommend();

    /**
     * Sends the moment id as a form field, and the response payload is left untyped as Object.
     */
    @POST("/api/community/momentMediaLook")
    @FormUrlEncoded
    Call<HttpResponse<Object>> momentMediaLook(@Field("id") long id);

    /**
     * Keyed by moment id, unlike likeFloor, which is keyed by floor id; the like value is sent as
     * given.
     */
    @FormUrlEncoded
    @POST("/api/community/momentLike")
    Call<HttpResponse<Object>> likeMoment(@Field("id") long id, @Field("like") int like);

    @GET("/api/community/noticeNum")
    Call<HttpResponse<Integer>> getNoticeNum();



    /**
     * Handles default arguments for getMomentCommentList in a static helper that takes the
     * interface instance explicitly.
     */
    public final static class MomentApiDefaults {
        /**
         * mask carries one bit for each parameter the caller left out, and marker must be null.
         */
        public static /* synthetic */ Call getMomentCommentList$default(MomentApi momentApi, long momentId, long pid, int page, int mask, Object marker) {
            // A non-null marker signals a super call with defaults, which this helper refuses by
            // throwing instead of forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentCommentList");
            }
            // Bit 2 stands for pid. With mask 2, 2 & 2 is nonzero and pid becomes 0; with mask 0
            // the caller's pid is kept. No other bit changes anything here, so page is always
            // passed as given.
            if ((mask & 2) != 0) {
                pid = 0;
            }
            return momentApi.getMomentCommentList(momentId, pid, page);
        }
    }
}
