package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native data of the message that asks the user to turn on two-factor
 * authentication, handed to EnforceTFAMasterMessageCallback.
 */
public class EnforceTFAMasterMessageData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EnforceTFAMasterMessageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnforceTFAMasterMessageData obj) {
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
        EnforceTFAMasterMessageDataSWIGJNI.delete_EnforceTFAMasterMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
