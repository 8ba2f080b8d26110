/*
 * Wraps a native message object and reports its sent, read and delivery-failed status, its
 * timestamp, and which delete and resend options apply. It also offers DeleteMessage and
 * SendMessageAgain. Every method forwards the handle and this wrapper to
 * ILocalMessageUIModelBaseSWIGJNI, and the option getters turn the native int into DeleteOptions
 * or ResendOptions through swigToEnum.
 */
package com.ixnevan.chatviewmodel.swig;

public class ILocalMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ILocalMessageUIModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILocalMessageUIModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * After delete the handle is 0, so any later call here passes 0 to the native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILocalMessageUIModelBaseSWIGJNI.delete_ILocalMessageUIModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Neither this method nor SendMessageAgain checks the option getters first; a caller that cares
   * must ask GetDeleteOptions or GetResendOptions before acting.
   */
  public void DeleteMessage() {
    ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_DeleteMessage(swigCPtr, this);
  }

  public boolean DeliveryFailed() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_DeliveryFailed(swigCPtr, this);
  }

  public DeleteOptions GetDeleteOptions() {
    return DeleteOptions.swigToEnum(ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_GetDeleteOptions(swigCPtr, this));
  }

  public ResendOptions GetResendOptions() {
    return ResendOptions.swigToEnum(ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_GetResendOptions(swigCPtr, this));
  }

  public long GetTimestamp() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_GetTimestamp(swigCPtr, this);
  }

  public void SendMessageAgain() {
    ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_SendMessageAgain(swigCPtr, this);
  }

  public boolean WasRead() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_WasRead(swigCPtr, this);
  }

  public boolean WasSent() {
    return ILocalMessageUIModelBaseSWIGJNI.ILocalMessageUIModelBase_WasSent(swigCPtr, this);
  }

}
