package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * Native view model of a tab's container fragment: whether the online view (rather than the login view)
 * shows, and a signal when that changes.
 */
public class IFragmentContainerViewModel {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IFragmentContainerViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFragmentContainerViewModel obj) {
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
        IFragmentContainerViewModelSWIGJNI.delete_IFragmentContainerViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean showOnlineView() {
    return IFragmentContainerViewModelSWIGJNI.IFragmentContainerViewModel_ShowOnlineView(swigCPtr, this);
  }

  public void registerForChanges(IGenericSignalCallback callback) {
    IFragmentContainerViewModelSWIGJNI.IFragmentContainerViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }
}
