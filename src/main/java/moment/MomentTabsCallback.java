/*
 * Relays the list of moment tabs from the server to an optional caller callback. It passes the
 * list on success, or null with the error on failure.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.MomentTabInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import java.util.List;

import app.network.callback.ResponseCallback;

public final class MomentTabsCallback implements ResponseCallback<List<MomentTabInfo>> {
    public final ResultCallback<List<MomentTabInfo>> callback;

    public MomentTabsCallback(ResultCallback<List<MomentTabInfo>> resultCallback) {
        this.callback = resultCallback;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final List<MomentTabInfo> list) {
        FMLog.INSTANCE.debug("MomentModel", "getMomentTabs success=" + list);
        ResultCallback<List<MomentTabInfo>> resultCallback = this.callback;
        if (resultCallback != null) {
            // The list is passed as received, whether empty or null.
            resultCallback.onResult(list, null);
        }
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        // Logged at error level, unlike most other reply handlers in this package, which use info
        // or debug.
        FMLog.INSTANCE.error("MomentModel", "getMomentTabs failed=" + httpErrorRsp);
        ResultCallback<List<MomentTabInfo>> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(null, httpErrorRsp);
        }
    }
}
