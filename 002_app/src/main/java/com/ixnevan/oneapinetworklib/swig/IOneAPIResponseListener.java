/*
 * Wraps a native response listener that Java code can subclass. The no-argument constructor
 * creates the native object and connects it back to this Java object through director_connect.
 * OnResponse forwards a response and its native pointer to the native side. swigReleaseOwnership
 * and swigTakeOwnership switch ownership on both the Java and native sides, and delete frees the
 * native object only while the Java side owns it.
 */
package com.ixnevan.oneapinetworklib.swig;


public class IOneAPIResponseListener {
  transient protected boolean swigCMemOwn;

  private transient long swigCPtr;

  public static long getCPtr(IOneAPIResponseListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands back the native pointer and clears ownership before delete, so the native listener is
   * not freed; null gives 0 and an unowned wrapper throws.
   */
  public static long swigRelease(IOneAPIResponseListener obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        OneAPIResponseListenerSWIGJNI.delete_IOneAPIResponseListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public IOneAPIResponseListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IOneAPIResponseListener() {
    this(OneAPIResponseListenerSWIGJNI.new_IOneAPIResponseListener(), true);
    // The connect call needs swigCPtr, so it can only follow the delegating this(...) call.
    OneAPIResponseListenerSWIGJNI.IOneAPIResponseListener_director_connect(this, swigCPtr, true, true);
  }

  public void OnResponse(OneAPIResponseAndroid response) {
    OneAPIResponseListenerSWIGJNI.IOneAPIResponseListener_OnResponse(swigCPtr, this, OneAPIResponseAndroid.getCPtr(response), response);
}

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells the native side that it now holds ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    OneAPIResponseListenerSWIGJNI.IOneAPIResponseListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    OneAPIResponseListenerSWIGJNI.IOneAPIResponseListener_change_ownership(this, swigCPtr, true);
  }

}
