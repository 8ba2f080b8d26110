/*
 * Wraps a native reporter that accepts statistics records through ReportEvent. delete frees the
 * native object only while this wrapper owns it.
 */
package com.ixnevan.appupdatelib.swig.statistics;

public class IAppUpdateStatistics {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IAppUpdateStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAppUpdateStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void ReportEvent(AppUpdateStatisticsData data) {
    // A null data argument reaches native code as pointer 0. Passing each wrapper along with its
    // pointer keeps both reachable for the duration of the call.
    IAppUpdateStatisticsSWIGJNI.IAppUpdateStatistics_ReportEvent(swigCPtr, this, AppUpdateStatisticsData.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAppUpdateStatisticsSWIGJNI.delete_IAppUpdateStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
