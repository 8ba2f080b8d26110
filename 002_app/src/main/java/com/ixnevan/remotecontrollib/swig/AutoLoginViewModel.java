/*
 * Finalize frees native memory only when nativePtr is nonzero and ownsNativeMemory is true, and
 * both default to 0 and false.
 */
package com.ixnevan.remotecontrollib.swig;

public final class AutoLoginViewModel {
  public transient long nativePtr;
  public transient boolean ownsNativeMemory;

  @Override
  public final void finalize() {
    synchronized(this) {
      long ptr = nativePtr;
      if (ptr != 0) {
        if (ownsNativeMemory) {
          ownsNativeMemory = false;
          AutoLoginViewModelSWIGJNI.delete_AutoLoginViewModel(ptr);
        }
        nativePtr = 0;
      }
    }
  }

}
