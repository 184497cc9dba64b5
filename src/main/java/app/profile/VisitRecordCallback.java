/*
 * Logs the outcome of a visit record request under the UserInfoViewModel tag and does nothing
 * else: failures log the error code and message, and successes log the response object.
 */
package app.profile;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.network.callback.ResponseCallback;

import com.dorrolia.baseutil.log.FMLog;

public final class VisitRecordCallback implements ResponseCallback<Object> {

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog fMLog = FMLog.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("userVisitRecord onFail code=");
        // Integer.valueOf keeps both branches as objects, so a missing error appends the text null
        // rather than throwing.
        sb.append(httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null);
        sb.append(", msg=");
        sb.append(httpErrorRsp != null ? httpErrorRsp.message : null);
        fMLog.debug("UserInfoViewModel", sb.toString());
    }

    @Override
    public void onSuccess(DataFrom dataFrom, Object obj) {
        FMLog fMLog = FMLog.INSTANCE;
        fMLog.debug("UserInfoViewModel", "userVisitRecord onSuccess rsp=" + obj);
    }
}
