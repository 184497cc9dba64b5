/*
 * Handles the reply to a like change on a moment. The caller gets 1 or −1 for success or failure,
 * together with the requested like value. On success the moment id and like value go out on the
 * default EventBus. On failure, when asked to, it also shows the server's error message as a
 * toast.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import org.greenrobot.eventbus.EventBus;

import callback.BiCallback;

import toast.ToastUtil;

import app.event.MomentLikeEvent;

import textutil.StringUtils;

import app.network.callback.ResponseCallback;

public final class LikeMomentCallback implements ResponseCallback<Object> {
    public final BiCallback<Integer, Integer> callback;
    public final long momentId;
    /**
     * Chosen per call; when false, failures stay silent to the user and only reach the callback
     * and log.
     */
    public final boolean showError;
    public final int like;

    public LikeMomentCallback(BiCallback<Integer, Integer> biCallback, int like, boolean showError, long momentId) {
        this.callback = biCallback;
        this.like = like;
        this.showError = showError;
        this.momentId = momentId;
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "likeMoment failed=" + httpErrorRsp);
        BiCallback<Integer, Integer> biCallback = this.callback;
        if (biCallback != null) {
            // Reported first, so the caller can revert its state before any toast appears.
            biCallback.onResult(-1, Integer.valueOf(this.like), httpErrorRsp);
        }
        if (this.showError) {
            String message = null;
            // A toast is shown only for a non-empty server message; a null error or an empty
            // message shows nothing.
            if (StringUtils.isNotEmpty(httpErrorRsp == null ? null : httpErrorRsp.message)) {
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                if (httpErrorRsp != null) {
                    message = httpErrorRsp.message;
                }
                ToastUtil.showErrorToast$default(toastUtil, message, 0, 0L, 0, 0, 30, null);
            }
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Object result) {
        FMLog.INSTANCE.debug("MomentModel", "likeMoment success=" + result);
        BiCallback<Integer, Integer> biCallback = this.callback;
        if (biCallback != null) {
            biCallback.onResult(1, Integer.valueOf(this.like), null);
        }
        // Posted only on success, with the like value as it was sent, not read back from the
        // reply.
        EventBus.getDefault().post(new MomentLikeEvent(this.momentId, this.like));
    }
}
