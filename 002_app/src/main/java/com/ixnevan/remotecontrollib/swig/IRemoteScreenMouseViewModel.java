/*
 * Holds a raw native remote-screen mouse view model pointer; release deletes it only when owned
 * and clears the pointer, so repeated calls and finalization do nothing more.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IRemoteScreenMouseViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteScreenMouseViewModelSWIGJNI.delete_IRemoteScreenMouseViewModel(swigCPtr);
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
