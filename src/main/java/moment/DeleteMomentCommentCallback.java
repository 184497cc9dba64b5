/*
 * Turns the reply to a comment deletion into a boolean result for an optional caller callback. On
 * success it posts an event carrying both the moment and the comment id on the default EventBus.
 * This lets listeners remove the comment and adjust the moment it belongs to.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;

import moment2.CommentDeleteEvent;

import app.network.callback.ResponseCallback;

public final class DeleteMomentCommentCallback implements ResponseCallback<Object> {
    public final ResultCallback<Boolean> callback;
    /**
     * The comment id is used for the event only; the request itself is built by the model from
     * this same id.
     */
    public final long commentId;
    /**
     * Not needed for the server call; stored so the deletion event can name the parent moment.
     */
    public final long momentId;

    public DeleteMomentCommentCallback(ResultCallback<Boolean> resultCallback, long momentId, long commentId) {
        this.callback = resultCallback;
        this.momentId = momentId;
        this.commentId = commentId;
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "deleteMomentComment failed=" + httpErrorRsp);
        ResultCallback<Boolean> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(false, httpErrorRsp);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Object result) {
        FMLog.INSTANCE.debug("MomentModel", "deleteMomentComment success=" + result);
        ResultCallback<Boolean> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(true, null);
        }
        // Only success posts this event; on failure, only the caller's callback hears about it.
        EventBus.getDefault().post(new CommentDeleteEvent(this.momentId, this.commentId));
    }
}
