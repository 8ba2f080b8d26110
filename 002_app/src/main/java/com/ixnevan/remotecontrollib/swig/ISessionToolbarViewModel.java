/*
 * Wraps a session toolbar view model pointer and owns it from construction, so release or
 * finalization deletes the native object once; two owning wrappers on one pointer would delete it
 * twice.
 */
package com.ixnevan.remotecontrollib.swig;

public final class ISessionToolbarViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn = true;

  public ISessionToolbarViewModel(long cPtr)
  {
    swigCPtr = cPtr;
  }

  public final synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionToolbarViewModelSWIGJNI.delete_ISessionToolbarViewModel(swigCPtr);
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
