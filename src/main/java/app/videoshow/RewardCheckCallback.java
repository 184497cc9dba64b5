package app.videoshow;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import java.util.Objects;

import callback.ResultCallback;

public final class RewardCheckCallback implements ResultCallback<Boolean> {
    @Override
    public void onSuccess(Boolean data) {
        // The Boolean is unboxed, so a null data value throws here.
        this.defaultOnSuccess(data);
    }

    public void defaultOnSuccess(boolean data) {
        ResultCallback.DefaultImpls.onSuccess(this, data);
    }

    @Override
    public void onResult(Boolean data, HttpErrorRsp error) {
        // The Boolean is unboxed, so a null data value throws here.
        handleCheckResult(data, error);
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
