/*
 * Reports either a PL search or a PL navigation interaction to native statistics code. The report
 * runs on a cached thread pool, so callers do not wait on the native call.
 */
package com.ixnevan.teamviewerlib.statistics;

import app.core.TaskExecutor;

public class AndroidPLSearchStatistics
{
  public enum Interaction
  {
    PLSearch,
    PLNavigation
  }
  
  public static native void jniReportInteraction(boolean isPLSearch, boolean isPLNavigation);

  public static void sendInteraction(boolean isPLSearch, boolean isPLNavigation)
  {
    AndroidPLSearchStatistics.jniReportInteraction(isPLSearch, isPLNavigation);
  }

  public static void reportInteraction(Interaction accessedBy)
  {
    TaskExecutor.CACHEDTHREADPOOL.execute(new Runnable() {
      @Override
      public void run()
      {
        // Exactly one flag is true: PLSearch sends (true, false) and PLNavigation sends (false,
        // true).
        boolean reportPLSearch = accessedBy.equals(Interaction.PLSearch);
        AndroidPLSearchStatistics.sendInteraction(reportPLSearch, !reportPLSearch);
      }
    });
  }
}
