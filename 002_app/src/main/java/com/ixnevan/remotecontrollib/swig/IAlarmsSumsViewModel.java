/*
 * Holds a native pointer and an ownership flag; release, which finalize also runs, deletes the
 * native object only when the flag is set, then zeroes the pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IAlarmsSumsViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IAlarmsSumsViewModelSWIGJNI.delete_IAlarmsSumsViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
