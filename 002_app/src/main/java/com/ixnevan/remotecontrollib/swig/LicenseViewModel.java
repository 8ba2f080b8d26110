package com.ixnevan.remotecontrollib.swig;

public final class LicenseViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Ownership defaults to false. The pointer is always zeroed, but deletion happens only when
   * owned.
   */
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

}
