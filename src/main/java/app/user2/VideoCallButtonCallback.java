/*
 * Forwards video-call button info through the listener's onSuccess, or a null value plus the HTTP
 * error through onResult, logging success at info and failure at error level.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class VideoCallButtonCallback implements ResponseCallback<VideoCallButtonInfo> {
    /**
     * Must be non-null; getVideoCallButtonInfo checks it before creating this callback.
     */
    private final ResultCallback<VideoCallButtonInfo> listener;

    public VideoCallButtonCallback(ResultCallback<VideoCallButtonInfo> resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, VideoCallButtonInfo videoCallButtonInfo) {
        FMLog.INSTANCE.info("UserModel", "getVideoCallButtonInfo onSuccess rsp=" + videoCallButtonInfo);
        this.listener.onSuccess(videoCallButtonInfo);
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.error("UserModel", "getVideoCallButtonInfo onFail code=" + httpErrorRsp);
        // The listener receives no value on failure, only the error object, which may itself be
        // whatever the network layer passed.
        this.listener.onResult(null, httpErrorRsp);
    }
}
