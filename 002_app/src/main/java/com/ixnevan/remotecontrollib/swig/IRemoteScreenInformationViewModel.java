/*
 * Wraps a native remote-screen information view model pointer with owned release, and exposes the
 * server scaling factor as a NativeLiveDataFloat.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataFloat;

public final class IRemoteScreenInformationViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteScreenInformationViewModelSWIGJNI.delete_IRemoteScreenInformationViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public final void finalize() {
    release();
  }

  public final NativeLiveDataFloat getServerScalingFactor() {
    // Asks native code for the scaling-factor pointer on each call and hands it to
    // NativeLiveDataFloat.newInstance with false as the second argument.
    long cPtr = IRemoteScreenInformationViewModelSWIGJNI.IRemoteScreenInformationViewModel_ServerScalingFactor(swigCPtr, this);
    return NativeLiveDataFloat.newInstance(cPtr, false);
  }

}
