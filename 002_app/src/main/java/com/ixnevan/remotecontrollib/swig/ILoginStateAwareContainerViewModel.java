/*
 * Wraps a native pointer that it owns from construction, since swigCMemOwn starts true;
 * ShowLoggedInView and RegisterForChanges forward to native code, and release frees the object at
 * most once.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class ILoginStateAwareContainerViewModel {
  public transient boolean swigCMemOwn = true;
  public transient long nativePtr;

  /**
   * Takes ownership of the given pointer; passing 0 yields a wrapper whose release does nothing.
   */
  public ILoginStateAwareContainerViewModel(final long nativePtr) {
    this.nativePtr = nativePtr;
  }

  public final synchronized void release() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILoginStateAwareContainerViewModelSWIGJNI.delete_ILoginStateAwareContainerViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }

  /**
   * Returns the native boolean directly and reads the current pointer, so call it before release
   * zeroes that pointer.
   */
  public final boolean ShowLoggedInView() {
    return ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(nativePtr, this);
  }

  /**
   * The callback goes to native code both as its raw pointer and as its Java object.
   */
  public final void RegisterForChanges(VoidSignalCallback callback) {
    ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_RegisterForChanges(nativePtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }
}
