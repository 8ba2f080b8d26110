/*
 * Wraps a native factory and exposes a static Create that asks native code for a new view model. A
 * zero address from Create yields null; otherwise the returned wrapper owns the native object, so
 * its delete or finalize frees it. The no-argument constructor allocates a native factory owned by
 * this wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class ScamWarningStatisticsViewModelFactory {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ScamWarningStatisticsViewModelFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScamWarningStatisticsViewModelFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScamWarningStatisticsViewModelFactorySWIGJNI.delete_ScamWarningStatisticsViewModelFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScamWarningStatisticsViewModelFactory() {
    this(ScamWarningStatisticsViewModelFactorySWIGJNI.new_ScamWarningStatisticsViewModelFactory(), true);
  }

  public static ScamWarningStatisticsViewModel Create() {
    long cPtr = ScamWarningStatisticsViewModelFactorySWIGJNI.ScamWarningStatisticsViewModelFactory_Create();
    return (cPtr == 0) ? null : new ScamWarningStatisticsViewModel(cPtr, true);
  }

}
