/*
 * Java handle on a native statistics handler that takes StatisticsEvent objects through
 * ReportEvent. It frees its native object on delete or finalization, and only while it owns that
 * object.
 */
package com.ixnevan.teamviewerlib.swig.statistics;

public class IStatisticsHandler {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IStatisticsHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStatisticsHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void ReportEvent(StatisticsEvent event) {
    // A null event is passed as pointer 0. Both wrappers are also passed, so they stay reachable
    // for the length of the native call.
    IStatisticsHandlerSWIGJNI.IStatisticsHandler_ReportEvent(swigCPtr, this, StatisticsEvent.getCPtr(event), event);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStatisticsHandlerSWIGJNI.delete_IStatisticsHandler(swigCPtr);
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
