/*
 * Wraps a native remote text message and adds its content on top of the remote message base. The
 * derived address is kept here and an upcast address goes to the base. delete() frees the owned
 * derived object, zeroes the pointer and then always calls the base delete; finalize calls
 * delete().
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageUIModel extends IRemoteMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IRemoteTextMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base owns the upcast address unconditionally. cMemoryOwn sets ownership of the derived
    // address only.
    super(IRemoteTextMessageUIModelSWIGJNI.IRemoteTextMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteTextMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetMessageContent() {
    return IRemoteTextMessageUIModelSWIGJNI.IRemoteTextMessageUIModel_GetMessageContent(swigCPtr, this);
  }

  /**
   * Keeps both flags in step, so one call transfers or gives up ownership of both native handles.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IRemoteTextMessageUIModelSWIGJNI.delete_IRemoteTextMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
