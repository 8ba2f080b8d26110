/*
 * Abstract Java proxy for a native callback carrying an int; subclasses implement OnCallback. The
 * base is given the upcast address, and this class keeps the original for its own delete. delete
 * frees the native object only when owned, then chains upward.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class IntSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public IntSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(IntSignalCallbackSWIGJNI.IntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IntSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  /**
   * Releasing an unowned proxy is reported through throwRuntime; an owned one returns its address
   * after giving up ownership.
   */
  public static long swigRelease(IntSignalCallback obj)
  {
    if (obj == null) {
      return 0L;
    }
    if (obj.swigCMemOwn)
    {
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    }
    ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    return 0L;
  }
  
  public abstract void OnCallback(int intValue);
  
  public synchronized void delete()
  {
    // An address of 0 means this level is already released, so a second delete does nothing
    // native.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        IntSignalCallbackSWIGJNI.delete_IntSignalCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public void finalize()
  {
    delete();
  }
}
