package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * Native view model of the Chat tab's container fragment: whether the online view (rather than the login view)
 * shows, and a signal when that changes.
 */
public class IChatFragmentContainerViewModel {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IChatFragmentContainerViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatFragmentContainerViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IChatFragmentContainerViewModelSWIGJNI.delete_IChatFragmentContainerViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean showOnlineView() {
    return IChatFragmentContainerViewModelSWIGJNI.IChatFragmentContainerViewModel_ShowOnlineView(swigCPtr, this);
  }

  public void registerForChanges(IGenericSignalCallback callback) {
    IChatFragmentContainerViewModelSWIGJNI.IChatFragmentContainerViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }
}
