/*
 * Holds a raw native remote-control login view model pointer; release deletes it only while the
 * ownership flag is true and clears the pointer, and finalization calls release.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IRemoteControlLoginViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteControlLoginViewModelSWIGJNI.delete_IRemoteControlLoginViewModel(swigCPtr);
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
