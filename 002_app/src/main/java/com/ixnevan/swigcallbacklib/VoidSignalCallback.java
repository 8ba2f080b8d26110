/*
 * Wraps a native callback object held through a raw pointer, together with a flag that says
 * whether this Java object owns the native memory. Subclasses supply OnCallback. delete frees the
 * native side at most once, and swigRelease hands ownership to the caller.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class VoidSignalCallback extends SignalCallbackBase
{
  public VoidSignalCallback(long j, boolean z)
  {
    // The base class receives the pointer converted by the upcast call, while this class keeps the
    // original pointer in its own swigCPtr.
    super(VoidSignalCallbackSWIGJNI.VoidSignalCallback_SWIGUpcast(j), z);
    swigCPtr = j;
  }
  
  public static long getCPtr(VoidSignalCallback obj)
  {
    if(obj == null) {
        return 0;
    } else {
        return obj.swigCPtr;
    }
  }
  
  public static long swigRelease(VoidSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.raise("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }
  
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // Zeroing swigCPtr makes later calls skip the native free, for example finalize after an
    // explicit delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VoidSignalCallbackSWIGJNI.delete_VoidSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public abstract void OnCallback();

  private transient long swigCPtr;
  
}
