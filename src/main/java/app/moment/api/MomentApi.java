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

import kw.b_2;

import mw.c_2;
import mw.e_2;
import mw.f_2;
import mw.o_2;
import mw.t_2;

public interface MomentApi {

    /**
     * 发布动态评论
     */
    @o_2("/api/community/postFloor")
    @e_2
    public b_2<HttpResponse<MomentComment>> postFloor(
            @c_2("moment_id") long momentId,
            @c_2("pid") long pid,
            @c_2("content") String content);

    /**
     * 删除动态评论
     */
    @f_2("/api/community/delFloor")
    public b_2<HttpResponse<Object>> deleteFloor(@t_2("id") long id);

    /**
     * 发布动态
     */
    @o_2("/api/community/postMoment")
    @e_2
    public b_2<HttpResponse<Moment>> postMoment(
            @c_2("content") String content,
            @c_2("imgs") String imgs,
            @c_2("videos") String videos,
            @c_2("audios") String audios,
            @c_2("has_face") Integer hasFace);

    @f_2("/api/activity/getBroadcastList")
    public b_2<HttpResponse<TvWallBroadcastListResp>> getBroadcastList();

    /**
     * 通知列表
     */
    @f_2("/api/community/noticeList")
    public b_2<HttpResponse<MomentNotificationListResp>> getNoticeList(@t_2("page") int page);

    /**
     * 删除动态
     */
    @f_2("/api/community/delMoment")
    public b_2<HttpResponse<Object>> deleteMoment(@t_2("id") long id);

    /**
     * 动态详情
     */
    @f_2("/api/community/momentInfo")
    b_2<HttpResponse<Moment>> getMomentInfo(@t_2("id") long id, @t_2("from") String from);

    //获取动态的评论列表
    @f_2("/api/community/floorList")
    public b_2<HttpResponse<MomentCommentListResp>> getMomentCommentList(
            @t_2("moment_id") long momentId,
            @t_2("pid") long pid,
            @t_2("page") int page);


    /**
     * 点赞/取消点赞 评论
     */
    @o_2("/api/community/likeComment")
    @e_2
    public b_2<HttpResponse<Integer>> likeComment(
            @c_2("id") long momentId,
            @c_2("comment_id") long commentId,
            @c_2("like") int likeState);

    /**
     * 点赞/取消点赞 评论
     */
    @e_2
    @o_2("/api/community/floorLike")
    public b_2<HttpResponse<Object>> likeFloor(
            @c_2("floor_id") long floorId
            , @c_2("like") int state);

    @f_2("/api/community/momentList")
    b_2<HttpResponse<MomentListResp>> getMomentList(@t_2("type") int type
            , @t_2("uid") long uid
            , @t_2("nearby_code") String nearbyCode
            , @t_2("page") int page);

    @f_2("/api/community/momentTabs")
    b_2<HttpResponse<List<MomentTabInfo>>> getMomentTabs();

    @f_2("/api/community/hasNewRecommend")
    b_2<HttpResponse<MomentNotificationResp>> hasNewRecommend();

    @o_2("/api/community/momentMediaLook")
    @e_2
    b_2<HttpResponse<Object>> momentMediaLook(@c_2("id") long id);

    @e_2
    @o_2("/api/community/momentLike")
    b_2<HttpResponse<Object>> likeMoment(@c_2("id") long id, @c_2("like") int like);

    @f_2("/api/community/noticeNum")
    b_2<HttpResponse<Integer>> getNoticeNum();



    public final static class MomentApiDefaults {
        /**
         * Fills in defaults for getMomentCommentList. Only bit value 2 of mask is checked: it
         * resets pid to 0. momentId and page are always passed through, so mask 3 still only
         * changes pid.
         */
        public static /* synthetic */ b_2 getMomentCommentList$default(MomentApi momentApi, long momentId, long pid, int page, int mask, Object marker) {
            // A non-null marker always throws, so callers must pass null here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentCommentList");
            }
            if ((mask & 2) != 0) {
                pid = 0;
            }
            return momentApi.getMomentCommentList(momentId, pid, page);
        }
    }
}
