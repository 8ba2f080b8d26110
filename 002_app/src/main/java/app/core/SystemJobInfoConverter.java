/*
 * Holds the component name of WorkManager's SystemJobService, built from the application context
 * rather than the caller's context. The WakeOnLanHelper argument is not stored.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
   public static final String logTag = WorkLogger.tagWithPrefix("SystemJobInfoConverter");
   public final ComponentName jobServiceName;

   public SystemJobInfoConverter(Context context, WakeOnLanHelper wolHelper) {
      context = context.getApplicationContext();
      this.jobServiceName = new ComponentName(context, SystemJobService.class);
   }
}
