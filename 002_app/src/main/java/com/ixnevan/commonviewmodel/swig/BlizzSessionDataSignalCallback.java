/*
 * Abstract Java side of a native callback that delivers one session data record. Native code calls
 * the static director method, which wraps the record pointer without ownership and hands it to
 * PerformCallback. PerformCallback forwards to the subclass's OnCallback and logs and rethrows
 * anything it throws. The class keeps its own pointer next to the base class's upcast pointer and
 * shares the base class's ownership flag.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

public abstract class BlizzSessionDataSignalCallback
  extends IBlizzSessionDataSignalCallback
{
  private transient long swigCPtr;
  
  public BlizzSessionDataSignalCallback(long cPtr, boolean cMemOwn)
  {
    super(BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_SWIGUpcast(cPtr), cMemOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(BlizzSessionDataSignalCallback callback)
  {
    long l;
    if (callback != null)
    {
      if (callback.swigCMemOwn)
      {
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
  
  /**
   * data arrives as a non-owning wrapper, so deleting or finalizing it never frees the native
   * record.
   */
  public void PerformCallback(BlizzSessionData data)
  {
    try
    {
      OnCallback(data);
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("BlizzSessionDataSignalCallback", e);
      throw e;
    }
  }
  
  @Override
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      // Clearing the shared flag here keeps super.delete from freeing the native object again.
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        BlizzSessionDataSignalCallbackSWIGJNI.delete_BlizzSessionDataSignalCallback(l);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public abstract void OnCallback(BlizzSessionData data);
  
  public void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public BlizzSessionDataSignalCallback()
  {
    // this(...) must set swigCPtr before the connect call can pass it.
    this(BlizzSessionDataSignalCallbackSWIGJNI.new_BlizzSessionDataSignalCallback(), true);
    BlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionDataSignalCallback_director_connect(this, this.swigCPtr, true, true);
  }
  
  public static long getCPtr(BlizzSessionDataSignalCallback callback)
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
