/*
 * Wraps a native license view model pointer with owned release, reading account login name,
 * account name and simple license name as strings and registering a change callback.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class LicenseViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LicenseViewModelSWIGJNI.delete_LicenseViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public final void finalize() {
    release();
  }

  /**
   * Each getter queries native code afresh; nothing is cached in this wrapper.
   */
  public final String GetAccountLoginName() {
    return LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(swigCPtr, this);
  }

  public final void RegisterForChanges(VoidSignalCallback callback) {
    // The callback goes across both as its native pointer and as the Java object.
    LicenseViewModelSWIGJNI.LicenseViewModel_RegisterForChanges(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public final String GetAccountName() {
    return LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountName(swigCPtr, this);
  }

  public final String GetLicenseSimpleName() {
    return LicenseViewModelSWIGJNI.LicenseViewModel_GetLicenseSimpleName(swigCPtr, this);
  }
}
