package com.ixnevan.commonresourcelib.swig;

/**
 * Proxy for the native view model of the messages the core shows (pop-up and tray messages).
 */
public class IIPCMessagesViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIPCMessagesViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIPCMessagesViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPCMessagesViewModelLocatorSWIGJNI.delete_IIPCMessagesViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
