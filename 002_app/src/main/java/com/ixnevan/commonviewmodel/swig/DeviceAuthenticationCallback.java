/*
 * Abstract Java side of a native callback that delivers one device authentication record to
 * OnCallback. Native code reaches PerformCallback through the static director bridge, which wraps
 * the record without ownership. Exceptions from OnCallback are logged under the class's tag and
 * rethrown. The no-argument constructor creates and connects the native object, and delete frees
 * it once, through this class's pointer, before the base class drops its own pointer.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

public abstract class DeviceAuthenticationCallback
  extends IDeviceAuthenticationCallback
{
  private transient long swigCPtr;
  
  public DeviceAuthenticationCallback(long cPtr, boolean cMemOwn)
  {
    // The base class stores the upcast pointer and this class stores the original one. delete
    // zeroes both.
    super(DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_SWIGUpcast(cPtr), cMemOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(DeviceAuthenticationCallback callback)
  {
    long l;
    if (callback != null)
    {
      if (callback.swigCMemOwn)
      {
        // Ownership is cleared before delete, so the native object survives and its pointer is
        // returned to the caller. A wrapper that does not own its pointer throws instead.
        callback.swigCMemOwn = false;
        l = callback.swigCPtr;
        callback.delete();
      }
      else
      {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    else {
      l = 0L;
    }
    return l;
  }
  
  public void PerformCallback(DeviceAuthenticationData data)
  {
    try
    {
      OnCallback(data);
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("DeviceAuthenticationCallback", e);
      throw e;
    }
  }
  
  @Override
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        DeviceAuthenticationCallbackSWIGJNI.delete_DeviceAuthenticationCallback(l);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public abstract void OnCallback(DeviceAuthenticationData data);
  
  /**
   * Drops both Java pointers without freeing native memory, because ownership is cleared first.
   */
  public void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public DeviceAuthenticationCallback()
  {
    this(DeviceAuthenticationCallbackSWIGJNI.new_DeviceAuthenticationCallback(), true);
    DeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationCallback_director_connect(this, this.swigCPtr, true, true);
  }
  
  public static long getCPtr(DeviceAuthenticationCallback callback)
  {
    long l;
    if (callback == null) {
      l = 0L;
    } else {
      l = callback.swigCPtr;
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}
