/*
 * Handles the reply to a report that a moment's media was viewed. Both outcomes are only logged
 * with the moment id; no caller is notified.
 */
package moment;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;

public final class MomentMediaLookCallback implements ResponseCallback<Object> {
    /**
     * Held only so the log lines can name the moment.
     */
    public final long momentId;

    public MomentMediaLookCallback(long momentId) {
        this.momentId = momentId;
    }

    @Override // app.network.callback.ResponseCallback
    public void onSuccess(DataFrom dataFrom, final Object result) {
        // Success and failure each produce just a debug log, with no callback or event.
        FMLog.INSTANCE.debug("MomentModel", "momentMediaLook onSuccess id=" + this.momentId);
    }

    @Override // app.network.callback.ResponseCallback
    public void onFail(DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.debug("MomentModel", "momentMediaLook onFail id=" + this.momentId);
    }
}
