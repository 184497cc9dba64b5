/*
 * Declares the moment feature's service contract: lists, tabs, comments and notifications, posting
 * and deleting moments and comments, likes, and navigation to moment screens, with results
 * delivered through callbacks. DefaultImpls supplies static helpers that fill in omitted arguments
 * according to a bit mask and then call the matching interface method. The androidx Keep
 * annotation keeps the interface from being stripped or renamed by code shrinking.
 */
package com.drarirel.funlove.moment.api;

import android.app.Activity;

import androidx.annotation.Keep;

import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp;
import com.drarirel.funlove.moment.api.pojo.MomentData;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp;
import com.drarirel.funlove.moment.api.pojo.MomentPostData;
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo;
import com.dorrolia.framework.core.activity.BaseActivity;
import com.dorrolia.framework.widget.MomentNotificationResp;

import callback.BiCallback;
import callback.ResultCallback;

import java.util.List;

@Keep
public interface IMomentApiService {

    /**
     * Each helper reads one mask bit per parameter, counting from the lowest bit at the first
     * parameter after the service; a set bit replaces the passed value with a default. A non-null
     * final marker argument is rejected with UnsupportedOperationException.
     */
    final class DefaultImpls {
        public static void toMomentInfo$default(IMomentApiService service, BaseActivity activity, long momentId, Moment moment, boolean showComment, boolean showInput, int position, boolean fromNotification, boolean fromUserPage, String from, int mask, Object marker) {
            IMomentApiService target = service;
            BaseActivity targetActivity = activity;
            long targetId = momentId;
            String source = from;
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toMomentInfo");
            }
            boolean fromUserPageValue = false;
            // Bits 1 and 2 (activity and id) have no default and always pass through. Example:
            // mask 260 (4 + 256) gives a null moment and an empty from string, while the flags and
            // position keep the values given.
            Moment momentValue = (mask & 4) != 0 ? null : moment;
            boolean showCommentValue = (mask & 8) != 0 ? false : showComment;
            boolean showInputValue = (mask & 16) != 0 ? false : showInput;
            int positionValue = (mask & 32) != 0 ? 0 : position;
            boolean fromNotificationValue = (mask & 64) != 0 ? false : fromNotification;
            // Same effect as the conditionals above: fromUserPage becomes false when bit 128 is
            // set.
            if ((mask & 128) == 0) {
                fromUserPageValue = fromUserPage;
            }
            if ((mask & 256) != 0) {
                source = "";
            }
            target.toMomentInfo(targetActivity, targetId, momentValue, showCommentValue, showInputValue, positionValue, fromNotificationValue, fromUserPageValue, source);
        }

        public static void getMomentList$default(IMomentApiService service, int tabType, long userId, String tabKey, int page, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentList");
            } else if ((mask & 2) != 0) {
                // Bit 2 covers userId, defaulting it to 0; tabType, tabKey and page have no
                // default.
                userId = 0;
            }
            service.getMomentList(tabType, userId, tabKey, page, resultCallback);
        }

        public static void getMomentNotificationNum$default(IMomentApiService service, ResultCallback resultCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentNotificationNum");
            } else if ((mask & 1) != 0) {
                // The callback is the only parameter; when omitted, null is passed on.
                resultCallback = null;
            }
            service.getMomentNotificationNum(resultCallback);
        }

        public static void likeMoment$default(IMomentApiService service, long momentId, int likeType, boolean showToast, BiCallback biCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: likeMoment");
            } else if ((mask & 4) != 0) {
                // Unlike the other flag defaults in these helpers, showToast defaults to true.
                showToast = true;
            }
            service.likeMoment(momentId, likeType, showToast, biCallback);
        }
    }
    void checkNewRecommendMoment(ResultCallback<MomentNotificationResp> resultCallback);

    void deleteMoment(long momentId, ResultCallback<Boolean> resultCallback);

    void deleteMomentComment(long momentId, long commentId, ResultCallback<Boolean> resultCallback);

    void getMomentCommentList(long momentId, int page, ResultCallback<MomentCommentListResp> resultCallback);

    MomentData getMomentData();

    void getMomentInfo(long momentId, String from, ResultCallback<Moment> resultCallback);

    void getMomentList(int tabType, long userId, String tabKey, int page, ResultCallback<MomentListResp> resultCallback);

    void getMomentNotificationList(int page, ResultCallback<MomentNotificationListResp> resultCallback);

    void getMomentNotificationNum(ResultCallback<Integer> resultCallback);

    void getMomentTabs(ResultCallback<List<MomentTabInfo>> resultCallback);

    void likeComment(long commentId, int likeType, BiCallback<Integer, Integer> biCallback);

    void likeMoment(long momentId, int likeType, boolean showToast, BiCallback<Integer, Integer> biCallback);

    void likeMomentComment(long momentId, long commentId, int likeType, ResultCallback<Integer> resultCallback);

    String momentFragmentName();

    void momentMediaLook(long momentId);

    void postComment(long momentId, long replyCommentId, String content, ResultCallback<MomentComment> resultCallback);

    void postMoment(MomentPostData momentPostData, ResultCallback<Moment> resultCallback);

    /**
     * Callers that omit trailing arguments go through toMomentInfo$default, which supplies null,
     * false, 0 and an empty from string.
     */
    void toMomentInfo(BaseActivity baseActivity, long momentId, Moment moment, boolean showComment, boolean showInput, int position, boolean fromNotification, boolean fromUserPage, String from);

    void toPostMoment(Activity activity);
}
