/*
 * Static factory methods that return null for a null context and otherwise delegate to a
 * getInstance method; for ReportService that is ReportClient's singleton.
 */
package app.report2;

import android.content.Context;

import legacy.LegacyReporter;
import legacy.LegacyReporterFactory;

public class ReportFactory
{
  public static LegacyReporter createLegacyReporter(Context context, String workspaceId)
  {
    if (context == null) {
      return null;
    }

    return LegacyReporterFactory.getInstance(context, workspaceId);
  }

  /**
   * Always returns null.
   */
  public static String getDefaultToken() {
    return null;
  }

  public static ReportService createReportService(Context context, String workspaceId) {
    if (context == null) {
      return null;
    }

    return ReportClient.getInstance(context, workspaceId);
  }
}
