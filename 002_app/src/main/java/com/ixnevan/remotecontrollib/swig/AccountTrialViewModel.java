/*
 * Holder for a native trial view model address. Both fields start as 0 and false, so finalize
 * frees native memory only after something has set both.
 */
package com.ixnevan.remotecontrollib.swig;

public final class AccountTrialViewModel {
  public transient long nativePtr;
  public transient boolean ownsNativeMemory;

  @Override
  public final void finalize() {
    synchronized(this) {
      long ptr = nativePtr;
      if (ptr != 0) {
        if (ownsNativeMemory) {
          ownsNativeMemory = false;
          AccountTrialViewModelSWIGJNI.delete_AccountTrialViewModel(ptr);
        }
        nativePtr = 0;
      }
    }
  }

}
