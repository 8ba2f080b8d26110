package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * Native view model of the partner list tab's container fragment: whether the online view (rather than the login view)
 * shows, and a signal when that changes.
 */
public class IPartnerlistFragmentContainerViewModel {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IPartnerlistFragmentContainerViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPartnerlistFragmentContainerViewModel obj) {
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
        IPartnerlistFragmentContainerViewModelSWIGJNI.delete_IPartnerlistFragmentContainerViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean showOnlineView() {
    return IPartnerlistFragmentContainerViewModelSWIGJNI.IPartnerlistFragmentContainerViewModel_ShowOnlineView(swigCPtr, this);
  }

  public void registerForChanges(IGenericSignalCallback callback) {
    IPartnerlistFragmentContainerViewModelSWIGJNI.IPartnerlistFragmentContainerViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }
}
