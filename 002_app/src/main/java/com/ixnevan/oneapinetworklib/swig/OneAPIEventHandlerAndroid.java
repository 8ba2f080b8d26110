/*
 * Wraps a native event handler that sends events to a registered string callback. Create returns
 * null when native creation yields pointer 0 and otherwise returns a wrapper that owns the object.
 * delete frees the handler only while it is owned.
 */
package com.ixnevan.oneapinetworklib.swig;

import com.ixnevan.swigcallbacklib.StringSignalCallback;

public class OneAPIEventHandlerAndroid {
  private transient boolean swigCMemOwn;

  private transient long swigCPtr;

  public OneAPIEventHandlerAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static OneAPIEventHandlerAndroid Create() {
    long cPtr = OneAPIEventHandlerAndroidSWIGJNI.OneAPIEventHandlerAndroid_Create();
    // A zero pointer becomes null, so callers must check the result before using it.
    return (cPtr == 0) ? null : new OneAPIEventHandlerAndroid(cPtr, true);
}

  public static long getCPtr(OneAPIEventHandlerAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        OneAPIEventHandlerAndroidSWIGJNI.delete_OneAPIEventHandlerAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * A null callback is passed as pointer 0 along with the null wrapper.
   */
  public void RegisterForOneAPIEvents(StringSignalCallback callback) {
    OneAPIEventHandlerAndroidSWIGJNI.OneAPIEventHandlerAndroid_RegisterForOneAPIEvents(swigCPtr, this, StringSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Changes only the Java-side flag; setting it to false makes delete drop the pointer without
   * freeing the native handler.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
