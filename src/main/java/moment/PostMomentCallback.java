/*
 * Handles the reply to publishing a moment. It extends the HTTP response callback, so it also sees
 * the raw response and its message. On success it gives the new moment to the caller, announces it
 * on the default EventBus and shows a success toast. On failure it only passes the error on.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.moment.R;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.HttpResponseCallback;

import callback.ResultCallback;

import resource.ResourceUtils;

import moment2.MomentPostSuccessEvent;

import toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The caller's callback is required here: both paths call it directly, with no null check.
 */
public final class PostMomentCallback extends HttpResponseCallback<Moment> {
    public final ResultCallback<Moment> callback;

    public PostMomentCallback(ResultCallback<Moment> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.HttpResponseCallback
    public void onResponse(DataFrom dataFrom, HttpResponse<Moment> httpResponse, Moment moment) {
        FMLog.INSTANCE.debug("MomentModel", "postMoment success=" + moment);
        // Runs before the event and toast, and is called even when the moment in the reply is
        // null.
        this.callback.onResult(moment, null);
        // The event is posted only when a moment came back, so listeners always receive a real
        // object.
        if (moment != null) {
            EventBus.getDefault().post(new MomentPostSuccessEvent(moment));
        }
        String message;
        ToastUtil toastUtil = ToastUtil.INSTANCE;
        // Prefer the server's message, fall back to the local success text
        if (httpResponse == null || (message = httpResponse.msg) == null) {
            message = ResourceUtils.getString(R.string.moment_post_success_tips);
        }
        // The toast is shown on every success, even when the moment was null.
        ToastUtil.showSuccessToast$default(toastUtil, message, 0, 0L, 0, 0, 30, null);
    }

    @Override // app.network.callback.HttpResponseCallback
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.info("MomentModel", "postMoment failed=" + httpErrorRsp);
        // No toast is shown on failure; showing the error is up to the caller.
        this.callback.onResult(null, httpErrorRsp);
    }
}
