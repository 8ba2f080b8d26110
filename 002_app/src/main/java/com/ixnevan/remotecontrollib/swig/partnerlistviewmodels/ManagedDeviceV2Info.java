/*
 * Wrapper over a native managed device record exposing its management id and nested easy access
 * info, with the same owned-pointer release pattern as EasyAccessInfo.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class ManagedDeviceV2Info  {
  public transient long nativePtr;
  public transient boolean owned;

  public ManagedDeviceV2Info(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public synchronized void releaseNative() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IRecentConnectionsViewModelSWIGJNI.delete_ManagedDeviceV2Info(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public void finalize() {
    releaseNative();
  }

  /**
   * The nested record is wrapped as not owned, so releasing the returned EasyAccessInfo never
   * deletes native memory; null when the pointer is zero.
   */
  public EasyAccessInfo getEasyAccessInfo() {
    long cPtr = IRecentConnectionsViewModelSWIGJNI.ManagedDeviceV2Info_easyAccessInfo_get(nativePtr, this);
    return (cPtr == 0) ? null : new EasyAccessInfo(cPtr, false);
  }

  public String getManagementId() {
    return IRecentConnectionsViewModelSWIGJNI.ManagedDeviceV2Info_managementId_get(nativePtr, this);
  }

}
