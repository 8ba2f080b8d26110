/*
 * Java holder for a native groups-list view model. It follows the same release rule as the devices
 * holder: the object is freed only while ownsNative is set, that flag is cleared before the native
 * delete, and nativePtr is then zeroed so that finalize and repeat calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class PLManagerGroupsListV2ViewModel {
  public transient boolean ownsNative;
  public transient long nativePtr;

  public final synchronized void releaseNative() {
    if(nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        PLManagerGroupsListV2ViewModelSWIGJNI.delete_PLManagerGroupsListV2ViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    releaseNative();
  }
}
