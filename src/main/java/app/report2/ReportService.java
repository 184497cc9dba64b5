/*
 * Contract for sending a log line, answered with a success flag, and for sending a data report
 * request whose result may be null.
 */
package app.report2;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public abstract interface ReportService
{
  public abstract boolean logCollect(String logContent) throws JSONException;

  public abstract DataReportResult reportData(DataReportRequest request) throws InterruptedException;
}
