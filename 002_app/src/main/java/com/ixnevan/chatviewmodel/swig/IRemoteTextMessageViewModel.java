/*
 * Text message wrapper that keeps two native handles: its own address, and the base-class address
 * produced by a native upcast. delete() frees its own handle first, if owned, then lets the base
 * free its handle.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageViewModel extends IRemoteMessageViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IRemoteTextMessageViewModel(long cPtr, boolean cMemoryOwn) {
    // The base is given ownership of the upcast handle regardless of cMemoryOwn, so super.delete()
    // frees it.
    super(IRemoteTextMessageViewModelSWIGJNI.IRemoteTextMessageViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteTextMessageViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetMessageContent() {
    return IRemoteTextMessageViewModelSWIGJNI.IRemoteTextMessageViewModel_GetMessageContent(swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IRemoteTextMessageViewModelSWIGJNI.delete_IRemoteTextMessageViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }
}
