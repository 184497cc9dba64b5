package app.videoshow;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import java.util.Objects;

import callback.ResultCallback;

public final class RewardCheckCallback implements ResultCallback {
    @Override
    public void onSuccess(Object data) {
        // A null data value is treated as false, as in onResult.
        this.defaultOnSuccess(Boolean.TRUE.equals(data));
    }

    public void defaultOnSuccess(boolean data) {
        ResultCallback.DefaultImpls.onBooleanSuccess(this, data);
    }

    @Override
    public void onResult(Object data, HttpErrorRsp error) {
        // A null data value, as on a failed request, is treated as false.
        handleCheckResult(Boolean.TRUE.equals(data), error);
    }

    /**
     * Writes only when the value differs from f(), so an unchanged result is not written again.
     */
    public void handleCheckResult(boolean value, HttpErrorRsp error) {
        FMLog.INSTANCE.debug("VideoShowRewardManager", "checkout add video task data:" + value);
        if (!Objects.equals(VideoShowRewardManager.getMutableReward().getValue(), value)) {
            VideoShowRewardManager.getMutableReward().setValue(value);
        }
    }
}
