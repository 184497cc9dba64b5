/*
 * Logs whether a source-report request failed or succeeded, echoing the type and source string it
 * was built with; the response body is ignored.
 */
package app.pick;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.network.callback.ResponseCallback;

import com.dorrolia.baseutil.log.FMLog;

public final class ReportSourceCallback implements ResponseCallback<Object> {

    public final int type;
    public final String from;

    public ReportSourceCallback(int type, String from) {
        this.type = type;
        this.from = from;
    }

    @Override
    public void onFail(DataFrom from, HttpErrorRsp rsp) {
        FMLog.INSTANCE.debug("ReportSource", "report source visit fail type:" + type + " from:" + this.from);
    }

    @Override
    public void onSuccess(DataFrom from, Object rsp) {
        FMLog.INSTANCE.debug("ReportSource", "report source visit success type:" + type + " from:" + this.from);
    }
}
