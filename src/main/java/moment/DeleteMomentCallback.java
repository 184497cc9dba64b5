/*
 * Turns the reply to a moment deletion into a boolean result for an optional caller callback. On
 * success it also announces the deleted moment's id on the default EventBus and shows a success
 * toast. The server's result object is logged but not otherwise used.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import moment2.MomentDeleteEvent;

import toast.ToastUtil;

import app.network.callback.ResponseCallback;
import org.greenrobot.eventbus.EventBus;

public final class DeleteMomentCallback implements ResponseCallback<Object> {
    public final ResultCallback<Boolean> callback;
    public final long momentId;

    public DeleteMomentCallback(ResultCallback<Boolean> resultCallback, long momentId) {
        this.callback = resultCallback;
        this.momentId = momentId;
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "deleteMoment failed=" + httpErrorRsp);
        ResultCallback<Boolean> resultCallback = this.callback;
        if (resultCallback != null) {
            // On failure the caller gets false plus the error, and no event or toast follows.
            resultCallback.onResult(false, httpErrorRsp);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Object result) {
        FMLog.INSTANCE.debug("MomentModel", "deleteMoment success=" + result);
        ResultCallback<Boolean> resultCallback = this.callback;
        if (resultCallback != null) {
            // On success the error slot is null, so callers can branch on the boolean alone.
            resultCallback.onResult(true, null);
        }
        EventBus.getDefault().post(new MomentDeleteEvent(this.momentId));
        // The success toast text comes from a local string resource, not from the server reply.
        ToastUtil.showToast(ToastUtil.INSTANCE, R.string.moment_delete_success_tips, 0, 0L, 0, 0, 30, null);
    }
}
