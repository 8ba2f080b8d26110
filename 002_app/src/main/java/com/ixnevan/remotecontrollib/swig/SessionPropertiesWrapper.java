package com.ixnevan.remotecontrollib.swig;

/**
 * Proxy for the native properties of a session, filled in before the session handler
 * starts it.
 */
public class SessionPropertiesWrapper {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SessionPropertiesWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionPropertiesWrapper obj) {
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
        SessionPropertiesWrapperSWIGJNI.delete_SessionPropertiesWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SessionPropertiesWrapper() {
    this(SessionPropertiesWrapperSWIGJNI.new_SessionPropertiesWrapper(), true);
  }
}
