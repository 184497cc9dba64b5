/*
 * Sends a one-shot touch request for an IM message and tracks the result by the message's server
 * id. This blocks a second request for the same message while one is in flight or after it has
 * succeeded. touchRemote checks its guards, records the id in pendingIds, then fires the HTTP
 * request. The response callback then takes the id out of pendingIds. Only on success does it also
 * add the id to touchedIds and mark the message itself. Both lists are static, so every caller of
 * the singleton instance shares them.
 */
package app.im.touch;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;

import imrequest.TouchRemoteRequest;

import immessage.IMMessageUtil;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public final class ImTouchRemoteModel {
    public static final ImTouchRemoteModel instance = new ImTouchRemoteModel();
    //请求中的消息，重复点击直接拦截
    public static final List<Long> pendingIds = new ArrayList<>();
    //已经戳过的消息
    public static final List<Long> touchedIds = new ArrayList<>();

    /**
     * Bit 4 of mask drops the caller's callback, so the request is sent with none. The marker
     * argument is not used.
     */
    public static boolean touchRemote$default(ImTouchRemoteModel imTouchRemoteModel, FLIMMessage message, String imId, ResponseCallback responseCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            responseCallback = null;
        }
        return imTouchRemoteModel.touchRemote(message, imId, responseCallback);
    }

    /**
     * Returns true only when a request was actually sent. False means an empty imId, an id already
     * pending, or a message already touched. The outcome arrives later through callback, which may
     * be null.
     */
    public final boolean touchRemote(final FLIMMessage flMsg, final String imId, final ResponseCallback<Object> callback) {
        FMLog.INSTANCE.debug("IMTouchRemoteModel", "imTouchRemote imId=" + imId);
        if (imId.length() == 0) {
            return false;
        }
        if (pendingIds.contains(Long.valueOf(flMsg.getServerId()))) {
            return false;
        }
        // The message's own touch type and this process's touchedIds both count as already
        // touched. In either case a toast is shown instead of sending.
        if (IMMessageUtil.getTouchType(flMsg) == 1 || touchedIds.contains(Long.valueOf(flMsg.getServerId()))) {
            ToastUtil.showToast$default(ToastUtil.INSTANCE, "今天已经戳过Ta啦", 0, 0L, 0, 0, 30, null);
            return false;
        }
        // The id is recorded before the request, so a second tap during the request is stopped by
        // the pending check above.
        pendingIds.add(Long.valueOf(flMsg.getServerId()));
        HttpMaster.INSTANCE.request(new TouchRemoteRequest(flMsg.getServerId(), imId), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom fl, Object data) {
                FMLog.INSTANCE.info("IMTouchRemoteModel", "imTouchRemote success " + imId);
                // On success the id moves from pending to touched. markTouched also updates the
                // message, so the getTouchType check blocks it later too.
                ImTouchRemoteModel.getPendingIds().remove(Long.valueOf(flMsg.getServerId()));
                ImTouchRemoteModel.getTouchedIds().add(Long.valueOf(flMsg.getServerId()));
                IMMessageUtil.markTouched(flMsg);
                ResponseCallback<Object> responseCallback = callback;
                if (responseCallback != null) {
                    responseCallback.onSuccess(fl, data);
                }
            }

            @Override
            public void onFail(DataFrom fl, HttpErrorRsp err) {
                FMLog.INSTANCE.error("IMTouchRemoteModel", "imTouchRemote failed  " + imId + ", " + err);
                // On failure only the pending mark is cleared, leaving the message free to be
                // touched again.
                ImTouchRemoteModel.getPendingIds().remove(Long.valueOf(flMsg.getServerId()));
                ResponseCallback<Object> responseCallback = callback;
                if (responseCallback != null) {
                    responseCallback.onFail(fl, err);
                }
            }
        });
        return true;
    }

    public static final List<Long> getTouchedIds() {
        return touchedIds;
    }

    public static final List<Long> getPendingIds() {
        return pendingIds;
    }
}
