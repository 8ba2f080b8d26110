/*
 * Java holder for a native service-case edit view model. Under the object's lock, finalize frees
 * it only when ownsNative is set, after which nativePtr is zeroed.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class ServiceCaseEditViewModel {
  public transient boolean ownsNative;
  public transient long nativePtr;

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    synchronized(this) {
      if(nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          ServiceCaseEditViewModelSWIGJNI.delete_ServiceCaseEditViewModel(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
