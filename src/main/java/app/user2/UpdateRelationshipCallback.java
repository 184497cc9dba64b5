/*
 * Finishes a follow or unfollow request started by UserModel.updateRelationship. On success it
 * reports the server relation and the operation to an optional listener and shows a follow or
 * unfollow toast. Given a response, it also applies the server relation locally in auto mode and
 * posts a UserRelationshipUpdateEvent on the default EventBus. On failure it reports the error
 * and, in auto mode, restores the relation saved before the optimistic change and toasts any
 * server message.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.protocol.UserRelationshipUpdateResp;
import com.dorrolia.baseutil.log.FMLog;

import callback.BiCallback;

import app.event.UserRelationshipUpdateEvent;

import app.network.callback.ResponseCallback;

import textutil.StringUtils;

import toast.ToastUtil;

public final class UpdateRelationshipCallback implements ResponseCallback<UserRelationshipUpdateResp> {
    /**
     * When true, the target's relationship was already changed locally before the request, so this
     * callback must confirm or undo that change.
     */
    private final boolean auto;
    private final BiCallback<Integer, Integer> listener;
    /**
     * This is the relationship value read before that local change; it is used for the rollback
     * and in the failure log.
     */
    private final int oldRelation;
    /**
     * Holds 1 for unfollow and 0 for follow, as set by updateRelationship.
     */
    private final int operate;
    private final UserInfo userInfo;

    public UpdateRelationshipCallback(int operate, int oldRelation, BiCallback<Integer, Integer> biCallback, boolean auto, UserInfo userInfo) {
        this.operate = operate;
        this.oldRelation = oldRelation;
        this.listener = biCallback;
        this.auto = auto;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, UserRelationshipUpdateResp resp) {
        FMLog.INSTANCE.debug("UserModel", "updateRelationship success=" + resp);
        BiCallback<Integer, Integer> biCallback = this.listener;
        if (biCallback != null) {
            biCallback.onResult(resp != null ? Integer.valueOf(resp.getRelation()) : null, Integer.valueOf(this.operate), null);
        }
        if (this.operate == 1) {
            // The toast is chosen only by operate and shows even when the response is null.
            ToastUtil.showRes$default(ToastUtil.instance, R.string.user_unfollow_success_tips, 0, 0L, 0, 0, 30, null);
        } else {
            ToastUtil.showRes$default(ToastUtil.instance, R.string.user_follow_success_tips, 0, 0L, 0, 0, 30, null);
        }
        if (resp != null) {
            boolean auto = this.auto;
            UserInfo userInfo2 = this.userInfo;
            int operate = this.operate;
            if (auto) {
                // This replaces the optimistic value with the server's relation, which matters if
                // the server differs from the locally toggled value.
                userInfo2.updateRelationship(resp.getRelation());
            }
            // The event is posted in both modes, but only with a response; a null response skips
            // both the local update and the event.
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserRelationshipUpdateEvent(userInfo2.getUid(), operate, resp.getRelation()));
        }
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        String message;
        FMLog.INSTANCE.info("UserModel", "updateRelationship failed=" + httpErrorRsp + ", operate=" + this.operate + ", old=" + this.oldRelation);
        BiCallback<Integer, Integer> biCallback = this.listener;
        if (biCallback != null) {
            biCallback.onResult(null, Integer.valueOf(this.operate), httpErrorRsp);
        }
        if (this.auto) {
            // Roll back the optimistic local update
            this.userInfo.updateRelationship(this.oldRelation);
            if (StringUtils.isNotEmpty(httpErrorRsp != null ? httpErrorRsp.message : null)) {
                ToastUtil toastUtil = ToastUtil.instance;
                if (httpErrorRsp != null) {
                    message = httpErrorRsp.message;
                } else {
                    message = null;
                }
                ToastUtil.showText$default(toastUtil, message, 0, 0L, 0, 0, 30, null);
            }
        }
    }
}
