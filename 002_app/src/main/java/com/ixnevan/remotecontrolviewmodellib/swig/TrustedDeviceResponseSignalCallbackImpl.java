/*
 * Director-backed response callback: when native code fires the signal it reaches the Java
 * PerformCallback, which calls the subclass OnCallback. The no-argument constructor creates the
 * native object, owns it, and connects the director. Ownership can later be handed to native code
 * or taken back. Each level keeps its own swigCPtr, and delete frees this level's object before
 * the parent delete runs. The parent then sees swigCMemOwn already false and only zeroes its
 * pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class TrustedDeviceResponseSignalCallbackImpl
  extends TrustedDeviceResponseSignalCallback
{
  private transient long swigCPtr;
  
  public TrustedDeviceResponseSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(TrustedDeviceResponseSignalCallbackImplSWIGJNI.TrustedDeviceResponseSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TrustedDeviceResponseSignalCallbackImpl obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(TrustedDeviceResponseSignalCallbackImpl obj)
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
  
  public TrustedDeviceResponseSignalCallbackImpl()
  {
    this(TrustedDeviceResponseSignalCallbackImplSWIGJNI.new_TrustedDeviceResponseSignalCallbackImpl(), true);
    // This must follow this(...) because it needs swigCPtr, which is set only inside that
    // constructor; the true flags pass mem_own and weak_global.
    TrustedDeviceResponseSignalCallbackImplSWIGJNI.TrustedDeviceResponseSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public void swigDirectorDisconnect()
  {
    // Dropping ownership first makes delete only zero the pointers, so the native object is not
    // freed from the Java side.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    // Java stops owning the object, and change_ownership with false tells the native side.
    swigCMemOwn = false;
    TrustedDeviceResponseSignalCallbackImplSWIGJNI.TrustedDeviceResponseSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    // Java owns the object again, so a later delete or finalize frees it.
    swigCMemOwn = true;
    TrustedDeviceResponseSignalCallbackImplSWIGJNI.TrustedDeviceResponseSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public void PerformCallback(ResponseCode response)
  {
    try
    {
      OnCallback(response);
    }
    catch (Throwable t)
    {
      ExceptionLogger.d(getClass()
        .getSimpleName(), t);
      // After logging, the exception is rethrown so it still reaches the caller.
      throw t;
    }
  }
  
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TrustedDeviceResponseSignalCallbackImplSWIGJNI.delete_TrustedDeviceResponseSignalCallbackImpl(swigCPtr);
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
