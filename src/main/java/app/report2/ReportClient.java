/*
 * Creates one process-wide client whose two remote service handles come from the same ab_2
 * configuration built with the workspace id. logCollect sends a log line and reads a success flag
 * from the JSON reply. reportData starts a background DataReportTask and then polls the static
 * lastResult until it is filled or the wait runs out.
 */
package app.report2;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab_2;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.android.phone.mrpc.core.x_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import textutil.StringUtils;

/**
 * Process-wide client; lastResult is static, so reportData calls are serialized on a shared
 * lock.
 */
public class ReportClient
  implements ReportService
{
  public static ReportClient instance;
  public static volatile DataReportResult lastResult;
  private static final Object reportLock = new Object();
  public BugTrackMessageService bugTrackService = null;
  public DataReportService dataReportService = null;
  public x_2 bugTrackClient = null;

  /**
   * The same ab_2 object, given workspaceId, is passed to both a lookups, so both service handles
   * share that setting.
   */
  public ReportClient(Context context, String workspaceId)
  {
    ab_2 requestQueueConfig = new ab_2();
    requestQueueConfig.a(workspaceId);
    this.bugTrackClient = new h_2(context);
    this.bugTrackService = this.bugTrackClient.a(BugTrackMessageService.class, requestQueueConfig);
    this.dataReportService = this.bugTrackClient.a(DataReportService.class, requestQueueConfig);
  }

  public static DataReportService getDataReportService(ReportClient client)
  {
    return client.dataReportService;
  }

  public static DataReportResult getLastResult()
  {
    return lastResult;
  }

  /**
   * Returns its argument so a caller can store the result and use it in one expression.
   */
  public static DataReportResult setLastResult(DataReportResult result)
  {
    lastResult = result;
    return result;
  }

  /**
   * Only the first call's context and workspaceId are used; later calls get that same instance
   * whatever they pass.
   */
  public static synchronized ReportClient getInstance(Context context, String workspaceId)
  {
    if (instance == null)
      instance = new ReportClient(context, workspaceId);

    return instance;
  }

  public boolean logCollect(String logContent)
    throws JSONException
  {
    boolean bRet = false;
    // Blank input returns false without any remote call.
    if (StringUtils.isBlank(logContent)) {
      return bRet;
    }
    if (this.bugTrackService != null) {
      String rets = null;
      // Any failure of the remote call leaves rets null, so the method returns false instead of
      // throwing.
      try
      {
        rets = this.bugTrackService.logCollect(StringUtils.convert(logContent));
      } catch (Throwable e) {
      }
      if (!StringUtils.isBlank(rets)) {
        JSONObject ret = new JSONObject(rets);
        bRet = ((Boolean)ret.get("success")).booleanValue();
      }
    }
    return bRet;
  }

  public DataReportResult reportData(DataReportRequest request)
    throws InterruptedException
  {
    if (request == null) {
      return null;
    }
    synchronized (reportLock) {
      if (this.dataReportService != null) {
        // Cleared before the task starts so that a result left by an earlier call cannot be
        // returned for this one.
        lastResult = null;
        new Thread(new DataReportTask(this, request))
        .start();

        // Poll for the result set by the report task, for up to 300 seconds.
        int timeout = 300000;
        // The loop runs at most 6001 times, with timeout going 300000, 299950 and so on down to 0;
        // if nothing arrives in that time, null is returned.
        while ((lastResult == null) && (timeout >= 0)) {
          Thread.sleep(50L);
          timeout -= 50;
        }
      }
      return lastResult;
    }
  }
}
