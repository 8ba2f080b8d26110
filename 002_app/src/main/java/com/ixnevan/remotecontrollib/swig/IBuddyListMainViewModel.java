/*
 * Wraps a native pointer whose deletion, guarded by the ownership flag, happens once in release,
 * whether called directly or from finalize.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IBuddyListMainViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IBuddyListMainViewModelSWIGJNI.delete_IBuddyListMainViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
