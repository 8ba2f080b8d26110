/*
 * Declares the native functions behind the reporter and record wrappers. Each call on an existing
 * object takes the raw pointer together with its Java wrapper. Enum fields cross as the int values
 * from swigValue and are turned back with swigToEnum, while the boolean and String fields pass
 * through unchanged. new_AppUpdateStatisticsData returns the pointer to a new record, and the
 * delete functions free records and reporters.
 */
package com.ixnevan.appupdatelib.swig.statistics;

public class IAppUpdateStatisticsSWIGJNI {
  public final static native void IAppUpdateStatistics_ReportEvent(long jarg1, IAppUpdateStatistics jarg1_, long jarg2, AppUpdateStatisticsData jarg2_);
  public final static native long new_AppUpdateStatisticsData();
  public final static native void delete_AppUpdateStatisticsData(long jarg1);
  public final static native void AppUpdateStatisticsData_action_set(long jarg1, AppUpdateStatisticsData jarg1_, int jarg2);
  public final static native int AppUpdateStatisticsData_action_get(long jarg1, AppUpdateStatisticsData jarg1_);
  public final static native void AppUpdateStatisticsData_isStoreBuildWithoutStore_set(long jarg1, AppUpdateStatisticsData jarg1_, boolean jarg2);
  public final static native boolean AppUpdateStatisticsData_isStoreBuildWithoutStore_get(long jarg1, AppUpdateStatisticsData jarg1_);
  public final static native void AppUpdateStatisticsData_installationSource_set(long jarg1, AppUpdateStatisticsData jarg1_, int jarg2);
  public final static native int AppUpdateStatisticsData_installationSource_get(long jarg1, AppUpdateStatisticsData jarg1_);
  public final static native void AppUpdateStatisticsData_errorReason_set(long jarg1, AppUpdateStatisticsData jarg1_, String jarg2);
  public final static native String AppUpdateStatisticsData_errorReason_get(long jarg1, AppUpdateStatisticsData jarg1_);
  public final static native void delete_IAppUpdateStatistics(long jarg1);
}
