/*
 * Holds a raw native predefined-shortcuts view model pointer; release, also run from finalization,
 * deletes it only when owned and clears the pointer so later calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IPredefinedShortcutsViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPredefinedShortcutsViewModelSWIGJNI.delete_IPredefinedShortcutsViewModel(swigCPtr);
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
