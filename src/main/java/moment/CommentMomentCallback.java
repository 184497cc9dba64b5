/*
 * Handles the server reply to posting a comment on a moment. The created comment, or the error
 * with a null comment, goes to an optional caller callback. A success also broadcasts the comment,
 * tagged with its moment id, on the default EventBus, so other parts of the app can react without
 * holding this callback.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.dorrolia.baseutil.log.FMLog;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;

import moment2.MomentCommentSuccessEvent;

import app.network.callback.ResponseCallback;

public final class CommentMomentCallback implements ResponseCallback<MomentComment> {
    public final ResultCallback<MomentComment> callback;
    /**
     * Kept only to tag the success event; it plays no part in the reply handling itself.
     */
    public final long momentId;

    public CommentMomentCallback(ResultCallback<MomentComment> resultCallback, long momentId) {
        this.callback = resultCallback;
        this.momentId = momentId;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, MomentComment momentComment) {
        FMLog.INSTANCE.debug("MomentModel", "commentMoment success=" + momentComment);
        ResultCallback<MomentComment> resultCallback = this.callback;
        // The callback is optional: with null the reply is only logged, and on success the event
        // is still posted.
        if (resultCallback != null) {
            resultCallback.onResult(momentComment, null);
        }
        // Posted after the caller's callback has run, so any state the caller updates there is set
        // before this event is posted.
        EventBus.getDefault().post(new MomentCommentSuccessEvent(this.momentId, momentComment));
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.debug("MomentModel", "commentMoment failed=" + httpErrorRsp);
        ResultCallback<MomentComment> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
