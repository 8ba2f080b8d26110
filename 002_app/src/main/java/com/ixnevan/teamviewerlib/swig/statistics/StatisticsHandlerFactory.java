/*
 * Java handle on a native factory. Its static GetStatisticsHandler returns an owning
 * IStatisticsHandler wrapper, or null when the native side returns 0. swigRelease lets a caller
 * take over an instance's native pointer.
 */
package com.ixnevan.teamviewerlib.swig.statistics;

import app.core.ErrorThrower2;

public class StatisticsHandlerFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StatisticsHandlerFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StatisticsHandlerFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw pointer to the caller. Ownership is cleared first, so delete only zeroes the
   * wrapper and frees nothing. A null argument returns 0. An unowned wrapper calls
   * ErrorThrower2.throwError and returns 0.
   */
  public static long swigRelease(StatisticsHandlerFactory obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StatisticsHandlerFactorySWIGJNI.delete_StatisticsHandlerFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public static IStatisticsHandler GetStatisticsHandler() {
    long cPtr = StatisticsHandlerFactorySWIGJNI.StatisticsHandlerFactory_GetStatisticsHandler();
    return (cPtr == 0) ? null : new IStatisticsHandler(cPtr, true);
  }

}
