/*
 * Handles the reply to a like change on a comment. The caller is told whether it worked as 1 for
 * success and −1 for failure, together with the like value that was requested. On success the
 * comment id and like value are broadcast on the default EventBus.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import org.greenrobot.eventbus.EventBus;

import callback.BiCallback;

import app.event.MomentCommentLikeEvent;

import app.network.callback.ResponseCallback;

public final class LikeCommentCallback implements ResponseCallback<Object> {
    public final BiCallback<Integer, Integer> callback;
    public final long commentId;
    /**
     * Echoed back to the caller and in the event, so the receiver knows which state was requested
     * without tracking it.
     */
    public final int like;

    public LikeCommentCallback(BiCallback<Integer, Integer> biCallback, int like, long commentId) {
        this.callback = biCallback;
        this.like = like;
        this.commentId = commentId;
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "likeComment failed=" + httpErrorRsp);
        BiCallback<Integer, Integer> biCallback = this.callback;
        if (biCallback != null) {
            // For example, a failed request with like 1 reports (−1, 1, error), so the caller can
            // roll back that state.
            biCallback.onResult(-1, Integer.valueOf(this.like), httpErrorRsp);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Object result) {
        FMLog.INSTANCE.debug("MomentModel", "likeComment success=" + result);
        BiCallback<Integer, Integer> biCallback = this.callback;
        if (biCallback != null) {
            biCallback.onResult(1, Integer.valueOf(this.like), null);
        }
        // Posted only on success, so listeners never see a like change the server rejected.
        EventBus.getDefault().post(new MomentCommentLikeEvent(this.commentId, this.like));
    }
}
