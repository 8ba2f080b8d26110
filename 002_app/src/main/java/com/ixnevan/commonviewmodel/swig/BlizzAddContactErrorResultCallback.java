/*
 * Abstract Java side of a native callback with three outcomes: error, invite contact and success.
 * The no-argument constructor creates the native object and connects it to this instance. Native
 * code then reaches the Perform methods, which forward to the abstract On methods that subclasses
 * implement and log and rethrow anything those throw. The class keeps its own pointer beside the
 * base class's upcast pointer, and it shares the base class's ownership flag.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

public abstract class BlizzAddContactErrorResultCallback
  extends IBlizzAddContactErrorResultCallback
{
  private transient long swigCPtr;
  
  public BlizzAddContactErrorResultCallback(long cPtr, boolean cMemOwn)
  {
    // The native pointer is converted to the base type's pointer before the base constructor
    // stores it. This class keeps the unconverted pointer.
    super(BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_SWIGUpcast(cPtr), cMemOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(BlizzAddContactErrorResultCallback callback)
  {
    long l;
    if (callback != null)
    {
      if (callback.swigCMemOwn)
      {
        // Clearing ownership first makes delete only drop the pointer, so the native memory is
        // handed to the caller rather than freed.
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
   * Any throwable from the subclass is logged under a fixed tag and rethrown unchanged, so the
   * caller still sees it.
   */
  public void PerformError(String error)
  {
    try
    {
      OnError(error);
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("StringErrorResultCallback", e);
      throw e;
    }
  }
  
  public void PerformInviteContact(String text1, String text2)
  {
    try
    {
      OnInviteContact(text1, text2);
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("StringErrorResultCallback", e);
      throw e;
    }
  }
  
  public void PerformSuccess()
  {
    try
    {
      OnSuccess();
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("StringErrorResultCallback", e);
      throw e;
    }
  }
  
  @Override
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      // swigCMemOwn is the base class's field and is cleared here, so the super.delete call that
      // follows never frees the native object a second time.
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        BlizzAddContactErrorResultCallbackSWIGJNI.delete_BlizzAddContactErrorResultCallback(l);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public abstract void OnError(String error);
  
  public abstract void OnInviteContact(String text1, String text2);
  
  public abstract void OnSuccess();
  
  /**
   * Ownership is cleared before delete, so the native object stays alive and only the Java
   * pointers are dropped.
   */
  public void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  /**
   * Hands control of the native object's lifetime to native code and records that Java no longer
   * owns it. swigTakeOwnership reverses both steps.
   */
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public BlizzAddContactErrorResultCallback()
  {
    // The connect call must come after this(...) because it needs swigCPtr to be set. It passes
    // true for the parameters named cMemOwn and weakGlobal.
    this(BlizzAddContactErrorResultCallbackSWIGJNI.new_BlizzAddContactErrorResultCallback(), true);
    BlizzAddContactErrorResultCallbackSWIGJNI.BlizzAddContactErrorResultCallback_director_connect(this, this.swigCPtr, true, true);
  }
  
  public static long getCPtr(BlizzAddContactErrorResultCallback callback)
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
