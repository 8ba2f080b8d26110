/*
 * Roots the callback wrappers: it holds a native pointer and the ownership flag that subclasses
 * share, frees the native object at most once through delete, and forwards Disconnect and
 * IsConnected to native code with its own pointer.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public class SignalCallbackBase {
  /**
   * Shared by every level of a wrapper. A subclass clears it before super.delete(), which keeps
   * this class from freeing the upcast pointer a second time.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

	public SignalCallbackBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

	public SignalCallbackBase() {
    this(SignalCallbackBaseSWIGJNI.new_SignalCallbackBase(), true);
  }

	public static long getCPtr(SignalCallbackBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SignalCallbackBase obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SignalCallbackBaseSWIGJNI.delete_SignalCallbackBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Disconnect() {
    SignalCallbackBaseSWIGJNI.SignalCallbackBase_Disconnect(swigCPtr, this);
  }

  public boolean IsConnected() {
    return SignalCallbackBaseSWIGJNI.SignalCallbackBase_IsConnected(swigCPtr, this);
  }
}
