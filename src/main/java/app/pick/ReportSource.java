/*
 * Logs a page visit, then hands HttpMaster a ReportSourceRequest and a ReportSourceCallback built
 * from the same type and from, so the result logs match what was sent.
 */
package app.pick;

import cn.com.funmeet.network.HttpMaster;

import com.dorrolia.baseutil.log.FMLog;

public final class ReportSource {

    public static final ReportSource INSTANCE = new ReportSource();

    public void reportPageVisit(int type, String from) {
        FMLog.INSTANCE.debug("ReportSource", "start report source page visit type:" + type + " from:" + from);
        HttpMaster.INSTANCE.request(new ReportSourceRequest(type, from), new ReportSourceCallback(type, from));
    }
}
