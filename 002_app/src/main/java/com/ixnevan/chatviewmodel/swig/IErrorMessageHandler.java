/*
 * Holds a handle to a native error-message handler that has no methods of its own beyond lifetime
 * management. getCPtr lets other calls pass it on as a raw handle, and delete frees it only when
 * this wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

public class IErrorMessageHandler {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IErrorMessageHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IErrorMessageHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IErrorMessageHandlerSWIGJNI.delete_IErrorMessageHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
