/*
 * Abstract Java proxy for a native callback carrying a double; subclasses implement OnCallback. It
 * holds its own native address, while SignalCallbackBase receives the upcast one. delete frees the
 * native object only while owned, then zeroes the address and calls the base delete.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class DoubleSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public DoubleSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    // The native upcast supplies the base-class address, and the unconverted address is kept for
    // this level's own delete.
    super(DoubleSignalCallbackSWIGJNI.DoubleSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(DoubleSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  /**
   * A null proxy returns 0; an owned one gives up ownership and returns its address without
   * freeing it.
   */
  public static long swigRelease(DoubleSignalCallback obj)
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
  
  public abstract void OnCallback(double doubleValue);
  
  public synchronized void delete()
  {
    // The check on 0 makes delete idempotent across explicit calls and finalize.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        DoubleSignalCallbackSWIGJNI.delete_DoubleSignalCallback(swigCPtr);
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
