/*
 * Obtains the statistics reporter from native code through a static call and wraps it for Java
 * use. A factory instance only wraps a pointer it is given and follows the same ownership, release
 * and delete rules as the other wrappers.
 */
package com.ixnevan.appupdatelib.swig.statistics;

import app.core.ErrorThrower2;

public class AppUpdateStatisticsFactory {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public AppUpdateStatisticsFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static IAppUpdateStatistics GetAppUpdateStatistics() {
    long cPtr = AppUpdateStatisticsFactorySWIGJNI.AppUpdateStatisticsFactory_GetAppUpdateStatistics();
    // A zero pointer from native code yields null. Otherwise the new reporter owns its native
    // object and frees it when delete is called.
    return (cPtr == 0) ? null : new IAppUpdateStatistics(cPtr, true);
  }

  public static long getCPtr(AppUpdateStatisticsFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AppUpdateStatisticsFactory obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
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
        AppUpdateStatisticsFactorySWIGJNI.delete_AppUpdateStatisticsFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

}
