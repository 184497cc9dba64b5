/*
 * Sends every moment-related server call. Each public request method logs its arguments, except
 * the recommend check and media-look methods. It then builds one request object and a matching
 * callback object from this package, and hands both to the shared HttpMaster. Results come back
 * later through those callbacks, which pass them on to the caller's ResultCallback or BiCallback
 * and sometimes post EventBus events. The only state held here is one MomentData instance exposed
 * through its getter.
 */
package moment;

import android.text.SpannableStringBuilder;

import moment.request.DeleteCommentRequest;
import moment.request.DeleteMomentRequest;
import moment.request.MomentCommentListRequest;
import moment.request.MomentCommentRequest;
import moment.request.NorvaRiaRequest;
import moment.request.MomentListRequest;
import moment.request.MomentLikeRequest;
import moment.request.MomentMediaLookRequest;
import moment.request.MomentNotificationListRequest;
import moment.request.MomentNotificationRequest;
import moment.request.MomentTabListRequest;
import moment.request.MomentUnlikeRequest;
import moment.request.MomentUnreadCountRequest;
import moment.request.MomentVisibilityRequest;
import moment.request.PublishMomentRequest;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp;
import com.drarirel.funlove.moment.api.pojo.MomentData;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp;
import com.drarirel.funlove.moment.api.pojo.MomentPostData;
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem;
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.framework.widget.MomentNotificationResp;

import callback.BiCallback;
import callback.ResultCallback;

import java.util.List;

public final class MomentModel {

    public static final Companion COMPANION = new Companion();

    /**
     * Created once per model; the getter returns this same instance, not a copy, so changes made
     * through it are shared.
     */
    public MomentData momentData = new MomentData(null, 1, null);

    public final void checkNewRecommendMoment(ResultCallback<MomentNotificationResp> resultCallback) {
        // The callback sends successes to the caller; failures are only logged and the caller is
        // never called back.
        HttpMaster.INSTANCE.request(new MomentNotificationRequest(), new RecommendCheckCallback(resultCallback));
    }

    public final void deleteMoment(long momentId, ResultCallback<Boolean> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "deleteMoment id=" + momentId);
        // The moment id is passed to both the request and the callback, so the deletion event can
        // name the moment.
        HttpMaster.INSTANCE.request(new DeleteMomentRequest(momentId), new DeleteMomentCallback(resultCallback, momentId));
    }

    public final void deleteMomentComment(long momentId, long commentId, ResultCallback<Boolean> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "deleteMomentComment id=" + commentId);
        // Only the comment id goes to the server; the moment id travels in the callback so its
        // event can name the parent moment.
        HttpMaster.INSTANCE.request(new DeleteCommentRequest(commentId), new DeleteMomentCommentCallback(resultCallback, momentId, commentId));
    }

    public final void getMomentCommentList(long momentId, int page, ResultCallback<MomentCommentListResp> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentCommentList id=" + momentId + ", page=" + page);
        // The page number is passed through as given; no paging state is kept here.
        HttpMaster.INSTANCE.request(new MomentCommentListRequest(momentId, page), new MomentCommentListCallback(resultCallback));
    }

    public final MomentData getMomentData() {
        return this.momentData;
    }

    public final void getMomentInfo(long momentId, String from, ResultCallback<Moment> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentInfo id=" + momentId + ", from=" + from);
        HttpMaster.INSTANCE.request(new NorvaRiaRequest(momentId, from), new MomentInfoCallback(resultCallback));
    }

    /**
     * All four filters go straight into the request; the extra string is logged but not checked.
     */
    public final void getMomentList(int tabId, long uid, String extra, int page, ResultCallback<MomentListResp> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentList tabId=" + tabId + ", uid=" + uid + ", page=" + page + ", " + extra);
        HttpMaster.INSTANCE.request(new MomentListRequest(tabId, uid, extra, page), new MomentListCallback(resultCallback));
    }

    public final void getMomentNotificationList(int page, ResultCallback<MomentNotificationListResp> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentNotificationList page=" + page);
        HttpMaster.INSTANCE.request(new MomentNotificationListRequest(page), new MomentNotificationListCallback(resultCallback));
    }

    public final void getNewFansNum(ResultCallback<Integer> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentNotificationNum");
        HttpMaster.INSTANCE.request(new MomentUnreadCountRequest(), new FansNumCallback(resultCallback));
    }

    public final void getMomentTabs(ResultCallback<List<MomentTabInfo>> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentTabs");
        HttpMaster.INSTANCE.request(new MomentTabListRequest(), new MomentTabsCallback(resultCallback));
    }

    public final void likeComment(long commentId, int like, BiCallback<Integer, Integer> biCallback) {
        FMLog.INSTANCE.debug("MomentModel", "likeComment id=" + commentId + ", like=" + like);
        // The like value is also kept in the callback so it can be echoed back and posted as an
        // event.
        HttpMaster.INSTANCE.request(new MomentLikeRequest(commentId, like), new LikeCommentCallback(biCallback, like, commentId));
    }

    public final void likeMoment(long momentId, int like, boolean showError, BiCallback<Integer, Integer> biCallback) {
        FMLog.INSTANCE.debug("MomentModel", "likeMoment id=" + momentId + ", like=" + like);
        // The showError flag is used only by the callback, to decide whether a failure shows a
        // toast.
        HttpMaster.INSTANCE.request(new MomentUnlikeRequest(momentId, like), new LikeMomentCallback(biCallback, like, showError, momentId));
    }

    public final void likeMomentComment(long momentId, long commentId, int like, ResultCallback<Integer> resultCallback) {
        FMLog.INSTANCE.debug("MomentModel", "likeMomentComment id=" + momentId + ", commentId=" + commentId + ", like=" + like);
        // The callback reports the server's integer, or −1 when none is available.
        HttpMaster.INSTANCE.request(new MomentVisibilityRequest(momentId, commentId, like), new LikeMomentCommentCallback(resultCallback));
    }

    public final void momentMediaLook(long momentId) {
        // Fire-and-forget: no caller callback is taken, and the reply is only logged.
        HttpMaster.INSTANCE.request(new MomentMediaLookRequest(momentId), new MomentMediaLookCallback(momentId));
    }

    public final void commentMoment(long momentId, long pid, String content, ResultCallback<MomentComment> resultCallback) {
        FMLog.INSTANCE.info("MomentModel", "commentMoment momentId=" + momentId + ", pid=" + pid + ", content=" + content);
        // The comment content is written to the info log in full.
        HttpMaster.INSTANCE.request(new MomentCommentRequest(momentId, pid, content), new CommentMomentCallback(resultCallback, momentId));
    }

    /**
     * Joins the post's image URLs into one string and sends it along with the text, video URL,
     * audio URL and face flag in a single publish request. The listener gets the created moment or
     * the error. It must not be null, because the callback calls it without checking.
     */
    public final void postMoment(MomentPostData momentPostData, ResultCallback<Moment> listener) {
        // Image urls are sent as one comma-separated string
        SpannableStringBuilder imgBuilder = new SpannableStringBuilder();
        // Counts positions so the last image can be told apart; next holds the following index.
        int index = 0;
        for (MomentPostMediaItem item : momentPostData.getImgList()) {
            int next = index + 1;
            imgBuilder.append(item.getImgUrl());
            // A comma goes after every URL but the last. For example, three URLs a, b, c give
            // "a,b,c", one URL gives just "a", and an empty list gives an empty string.
            if (index != momentPostData.getImgList().size() - 1) {
                imgBuilder.append(",");
            }
            index = next;
        }
        String content = momentPostData.getContent();
        String imgUrls = imgBuilder.toString();
        String postVideoUrl = momentPostData.getPostVideoUrl();
        String audioUrl = momentPostData.getAudioUrl();
        FMLog.INSTANCE.debug("MomentModel", "postMoment " + content + ", img=" + imgUrls + ", video=" + postVideoUrl + ", audio=" + audioUrl);
        // The joined image string is sent even when empty; the video and audio URLs are sent as
        // read from the post data.
        HttpMaster.INSTANCE.request(new PublishMomentRequest(content, imgUrls, postVideoUrl, audioUrl, momentPostData.getHasFace()), new PostMomentCallback(listener));
    }

    /**
     * Has no members, so it adds no behaviour.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
