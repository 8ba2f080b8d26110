/*
 * Java holder for a native devices view model. releaseNative frees the native object only while
 * ownsNative is set, clearing the flag first, and then zeroes nativePtr, so repeat calls,
 * including the one from finalize, do nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class PLManagerDevicesV2ViewModel {
  public transient boolean ownsNative;
  public transient long nativePtr;

  public final synchronized void releaseNative() {
    if(nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        PLManagerDevicesV2ViewModelSWIGJNI.delete_PLManagerDevicesV2ViewModel(nativePtr);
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
