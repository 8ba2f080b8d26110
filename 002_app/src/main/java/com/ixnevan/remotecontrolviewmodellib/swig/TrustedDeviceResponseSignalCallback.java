/*
 * Abstract Java proxy for a native callback that reports a ResponseCode; subclasses receive it
 * through OnCallback. It keeps its own native address, while SignalCallbackBase is given the
 * upcast address. delete frees the native object only while this proxy owns it, then zeroes the
 * pointer and chains to the base delete, so a second call skips the native free.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ErrorThrower2;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public abstract class TrustedDeviceResponseSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public TrustedDeviceResponseSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    // The base receives the address converted by the native upcast, because a derived pointer need
    // not equal its base-class address.
    super(TrustedDeviceResponseSignalCallbackSWIGJNI.TrustedDeviceResponseSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TrustedDeviceResponseSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(TrustedDeviceResponseSignalCallback obj)
  {
    if (obj == null) {
      return 0L;
    }
    // Ownership is cleared before delete, so delete only zeroes swigCPtr and the returned address
    // is left for the caller to free.
    if (obj.swigCMemOwn)
    {
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    }
    // Only an unowned proxy reaches here; the 0 return applies only if the thrower returns.
    ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    return 0L;
  }
  
  public abstract void OnCallback(ResponseCode response);
  
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TrustedDeviceResponseSignalCallbackSWIGJNI.delete_TrustedDeviceResponseSignalCallback(swigCPtr);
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
