/*
 * Receives the outcome of a like or unlike request for one moment and, when the reported result
 * code is negative, flips the moment's local like state back the other way, while non-negative
 * results leave the moment unchanged.
 */
package app.profile;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.Moment;

import callback.BiCallback;

public final class LikeMomentCallback implements BiCallback {

    public final int type;
    public final Moment moment;

    public LikeMomentCallback(int type, Moment moment) {
        this.type = type;
        this.moment = moment;
    }

    @Override
    public void onResult(Object o, Object b, HttpErrorRsp httpErrorRsp) {
        // Both payloads are cast to Number, so a null or non-numeric value throws here before any
        // rollback.
        int resultCode = ((Number) o).intValue();
        int likeCount = ((Number) b).intValue();
        handleLikeResult(resultCode, likeCount, httpErrorRsp);
    }

    public void handleLikeResult(int resultCode, int likeCount, HttpErrorRsp httpError) {
        // A negative result means the request failed, so the local like state is rolled back
        if (resultCode < 0) {
            // A failed type 1 request is undone with updateUnlike; every other type is undone with
            // updateLike.
            if (type == 1) {
                moment.updateUnlike();
            } else {
                moment.updateLike();
            }
        }
    }
}
