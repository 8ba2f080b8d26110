/*
 * Holds one native statistics record and exposes its action, store-build flag, installation source
 * and error reason through getters and setters that go straight to native code, so no field value
 * is kept in Java. The wrapper pairs a native pointer with an ownership flag. delete, whether
 * called directly or from finalize, frees the record only while it is owned, and swigRelease hands
 * the pointer over without freeing it.
 */
package com.ixnevan.appupdatelib.swig.statistics;

import app.core.ErrorThrower2;

public class AppUpdateStatisticsData {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public AppUpdateStatisticsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public AppUpdateStatisticsData() {
    // Creates a new native record that this wrapper owns, so delete will free it.
    this(IAppUpdateStatisticsSWIGJNI.new_AppUpdateStatisticsData(), true);
  }

  public static long getCPtr(AppUpdateStatisticsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AppUpdateStatisticsData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      // Ownership is cleared first so that the following delete only zeroes the pointer and leaves
      // the native record alive for whoever takes the returned value.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAppUpdateStatisticsSWIGJNI.delete_AppUpdateStatisticsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAction(AppUpdateStatisticsAction value) {
    // Enums cross as their swigValue integers, and a null value throws NullPointerException here
    // before any native call is made.
    IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_action_set(swigCPtr, this, value.swigValue());
  }

  public AppUpdateStatisticsAction getAction() {
    return AppUpdateStatisticsAction.swigToEnum(IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_action_get(swigCPtr, this));
  }

  public void setIsStoreBuildWithoutStore(boolean value) {
    IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_isStoreBuildWithoutStore_set(swigCPtr, this, value);
  }

  public boolean getIsStoreBuildWithoutStore() {
    return IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_isStoreBuildWithoutStore_get(swigCPtr, this);
  }

  public void setInstallationSource(ApkInstallationSource value) {
    IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_installationSource_set(swigCPtr, this, value.swigValue());
  }

  public ApkInstallationSource getInstallationSource() {
    return ApkInstallationSource.swigToEnum(IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_installationSource_get(swigCPtr, this));
  }

  public void setErrorReason(String value) {
    IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_errorReason_set(swigCPtr, this, value);
  }

  public String getErrorReason() {
    return IAppUpdateStatisticsSWIGJNI.AppUpdateStatisticsData_errorReason_get(swigCPtr, this);
  }

}
