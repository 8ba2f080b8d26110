/*
 * Wraps a native pointer; synchronized release, also run from finalize, deletes it only when owned
 * and then zeroes it.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IConnectivityStateViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConnectivityStateViewModelSWIGJNI.delete_IConnectivityStateViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
