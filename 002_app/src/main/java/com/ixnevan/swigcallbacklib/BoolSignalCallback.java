/*
 * Abstract Java proxy for a native callback that carries a boolean; subclasses implement
 * OnCallback. The upcast address goes to SignalCallbackBase, while this class keeps the original
 * address for its own delete. delete frees the native object only when owned, then chains upward.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;

public abstract class BoolSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public BoolSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    // The constructor converts the address natively before the base stores it, so each level holds
    // the pointer correct for its own type.
    super(BoolSignalCallbackSWIGJNI.BoolSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BoolSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(BoolSignalCallback obj)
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
  
  public abstract void OnCallback(boolean boolValue);
  
  public synchronized void delete()
  {
    // A pointer of 0 means this level is already released, so repeated delete or finalize calls
    // skip the native free.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        BoolSignalCallbackSWIGJNI.delete_BoolSignalCallback(swigCPtr);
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
